/*
 * Lists every ActionEnum value so the user can bind actions, filtered by a search box. Each row
 * either toggles a stored binding or opens an editor for actions that need detail. Bindings live
 * in the BindBeanSqlUtil store: plain actions are keyed by the enum's toString(), while detailed
 * ones get an id from TimeUtils.createID() and carry the editor's DetailBean. Users without VIP
 * are stopped at five stored bindings. Leaving through the menu button or after saving a detailed
 * binding goes through finishMethod, which may show an ad first. The search listener is created in
 * onCreate and reused on each onResume to reapply the filter to a fresh adapter.
 */
package com.drarovia.slurlscheme.Activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarovia.slurlscheme.AD.ADSDK;
import com.drarovia.slurlscheme.AD.MyApp;
import com.drarovia.slurlscheme.BallSDK.ActionEnum;
import com.drarovia.slurlscheme.BallSDK.FloatActionEditSDK;
import com.drarovia.slurlscheme.Bean.BindBean;
import com.drarovia.slurlscheme.Bean.BindBeanSqlUtil;
import com.drarovia.slurlscheme.Bean.DetailBean;
import com.drarovia.slurlscheme.R;
import com.drarovia.slurlscheme.Util.RandomUtil;
import com.drarovia.slurlscheme.Util.TimeUtils;
import com.drarovia.slurlscheme.wxapi.YYPaySDK;
import com.brabevel.yyviewsdklibrary.View.MySearchView;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddFloatActivity extends BaseActivity {

    private TitleBarView mIdTitleBar;
    private MySearchView mIdMySearchView;
    private ListView mIdListview;
    private BindAdapter mBindAdapter;
    private List<ActionEnum> mActionEnumList;
    /**
     * Last search text; it is null until the user types, which TextUtils.isEmpty treats as empty,
     * so the first resume shows the whole list.
     */
    private String mSearchName;
    /**
     * Kept so showListView can reapply the filter; setSearchView must assign it in onCreate before
     * the first onResume calls it.
     */
    private MySearchView.OnTextChangeListener mOnTextChangeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.add_action);
        initView();
    }

    private void initView(){
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdMySearchView = (MySearchView) findViewById(R.id.id_my_search_view);
        mIdListview = (ListView) findViewById(R.id.id_listview);

        // Back closes the screen directly, while the menu button goes through finishMethod and its
        // possible ad.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onMenuClick(View view) {
                finishMethod();
            }

            @Override
            public void onTitleClick(View view) {
            }
        });

        setSearchView();
    }

    private void setSearchView(){
        mIdMySearchView.setOnTextChangeListener(mOnTextChangeListener = new MySearchView.OnTextChangeListener() {
            @Override
            public void change(String search) {
                mSearchName = search;
                if (TextUtils.isEmpty(mSearchName)){
                    mBindAdapter.setData(mActionEnumList);
                } else {
                    List<ActionEnum> list = new ArrayList<>();
                    for (ActionEnum ae :
                            mActionEnumList) {
                        String name = ae.getActionName();
                        // Both sides are lowercased, so a search for "abc" matches a name
                        // containing "xABCy"; contains also covers equal names, making the equals
                        // check redundant in outcome.
                        name = name.toLowerCase();
                        String tempName = mSearchName.toLowerCase();
                        if (name.equals(tempName)
                                || name.contains(tempName)){
                            list.add(ae);
                        }
                    }
                    mBindAdapter.setData(list);
                }
            }

            @Override
            public void onclick(String search) {

            }
        });
    }

    @Override
    public void onResume(){
        super.onResume();
        showListView();
    }

    private void showListView(){
        // The list is rebuilt on every resume so the checked marks reflect bindings changed on
        // other screens, and filtered again by the search text that the box still shows.
        mActionEnumList = Arrays.asList(ActionEnum.values());
        // The adapter is created before change() is called, because change() hands its result to
        // mBindAdapter.setData.
        mBindAdapter = new BindAdapter(mActionEnumList);
        mIdListview.setAdapter(mBindAdapter);
        mOnTextChangeListener.change(mSearchName);
    }

    private class BindAdapter extends BaseAdapter{

        private List<ActionEnum> mList;

        public BindAdapter(List<ActionEnum> list) {
            mList = list;
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows.
            return mList == null ? 0 : mList.size();
        }

        @Override
        public Object getItem(int position) {
            // Rows read mList directly by position, so getItem and getItemId are not used for
            // lookup.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each row is inflated fresh without reusing convertView, so icons and click listeners
            // are set on a new view every time.
            View inflate = View.inflate(AddFloatActivity.this, R.layout.iv_bind_chose, null);
            ImageView imgIv = inflate.findViewById(R.id.id_img);
            ImageView checkedIv = inflate.findViewById(R.id.id_checked);
            ImageView uncheckedIv = inflate.findViewById(R.id.id_unchecked);
            ImageView enterIv = inflate.findViewById(R.id.id_enter);
            TextView nameTv = inflate.findViewById(R.id.id_name);

            final ActionEnum actionEnum = mList.get(position);
            Glide.with(MyApp.getContext()).load(actionEnum.getActionImg()).into(imgIv);
            String name = actionEnum.getActionName();

            if (TextUtils.isEmpty(mSearchName)){
                nameTv.setText(name);
            } else {
                // Example: name "Back" with search "ac" becomes B<font color='#FF0000'>ac</font>k,
                // rendered with the match in red.
                String temp = "<font color='#FF0000'>" + mSearchName + "</font>";
                // String.replace is case-sensitive, so a row found through the lowercase filter is
                // coloured only where the case also matches.
                nameTv.setText(Html.fromHtml(name.replace(mSearchName, temp)));
            }

            // Detail actions show an enter arrow instead of check marks and open the editor on
            // click.
            if (actionEnum.isHasDetail()){
                enterIv.setVisibility(View.VISIBLE);
                checkedIv.setVisibility(View.GONE);
                uncheckedIv.setVisibility(View.GONE);
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!YYPaySDK.getVip(MyApp.getContext())){
                            List<BindBean> allBinds = BindBeanSqlUtil.getInstance().searchAll();
                            // Example: a non-VIP user with 5 stored bindings gets the VIP prompt
                            // and the editor is not opened; with 4 the bind goes ahead.
                            if (allBinds.size() >= 5){
                                YYPaySDK.checkVIP(AddFloatActivity.this, "非会员最多只能绑定5个动作哦！");
                                return;
                            }
                        }
                        FloatActionEditSDK.getInstance().bindAction(AddFloatActivity.this, actionEnum, null, new FloatActionEditSDK.OnDetailBeanListener() {
                            @Override
                            public void result(boolean success, String describe, DetailBean detail) {
                                if (success){
                                    // The fourth argument is the number of existing bindings, read
                                    // before the new one is added, so a first binding gets 0.
                                    BindBeanSqlUtil.getInstance().add(new BindBean(null, TimeUtils.createID(), describe, BindBeanSqlUtil.getInstance().searchAll().size(), TimeUtils.getCurrentTime(), actionEnum, detail));
                                    // The screen closes only after a successful save; a failed
                                    // edit leaves it open.
                                    finishMethod();
                                }
                            }
                        });
                    }
                });
            } else {
                enterIv.setVisibility(View.GONE);
                // Plain actions use the enum's toString() as their stored id, so the lookup tells
                // whether this action is already bound.
                BindBean searchByID = BindBeanSqlUtil.getInstance().searchByID(actionEnum.toString());
                if (searchByID != null){
                    checkedIv.setVisibility(View.VISIBLE);
                    uncheckedIv.setVisibility(View.GONE);
                } else {
                    checkedIv.setVisibility(View.GONE);
                    uncheckedIv.setVisibility(View.VISIBLE);
                }
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The store is checked again at click time, because the binding may have
                        // changed since the row was drawn.
                        BindBean searchByID = BindBeanSqlUtil.getInstance().searchByID(actionEnum.toString());
                        if (searchByID != null){
                            // Unbinding skips the VIP limit check, so a user over the limit can
                            // always remove bindings.
                            BindBeanSqlUtil.getInstance().delByID(actionEnum.toString());
                            checkedIv.setVisibility(View.GONE);
                            uncheckedIv.setVisibility(View.VISIBLE);
                        } else {
                            if(!YYPaySDK.getVip(MyApp.getContext())){
                                List<BindBean> allBinds = BindBeanSqlUtil.getInstance().searchAll();
                                if (allBinds.size() >= 5){
                                    YYPaySDK.checkVIP(AddFloatActivity.this, "非会员最多只能绑定5个动作哦！");
                                    return;
                                }
                            }
                            // Reusing toString() as the id gives each plain action at most one
                            // binding; a null detail is stored for it.
                            BindBeanSqlUtil.getInstance().add(new BindBean(null, actionEnum.toString(), actionEnum.getActionName(), BindBeanSqlUtil.getInstance().searchAll().size(), TimeUtils.getCurrentTime(), actionEnum,null));
                            checkedIv.setVisibility(View.VISIBLE);
                            uncheckedIv.setVisibility(View.GONE);
                        }
                    }
                });
            }
            return inflate;
        }

        public void setData(List<ActionEnum> list){
            mList = list;
            // The list given may be the full enum list or a filtered copy; redrawing rebuilds
            // every visible row.
            this.notifyDataSetChanged();
        }
    }

    private void finishMethod(){
        // A GDT ad setup or a VIP user leaves at once without any ad.
        if(ADSDK.mIsGDT || YYPaySDK.getVip(MyApp.getContext())){
            finish();
        } else if (!ADSDK.mIsGDT) {
            List<BindBean> allBinds = BindBeanSqlUtil.getInstance().searchAll();
            if (allBinds.size() >= 0){
                int ranNum = RandomUtil.getRandomNum(1, 5);
                // Otherwise an ad is shown only when RandomUtil.getRandomNum(1, 5) returns 2, and
                // the callback finishes the activity whatever isSuccess is.
                if (ranNum == 2){
                    ADSDK.getInstance().showAD(AddFloatActivity.this, false, new ADSDK.OnADFinishListener() {
                        @Override
                        public void result(boolean isSuccess) {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

}
