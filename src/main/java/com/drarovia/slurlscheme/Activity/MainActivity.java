/*
 * Runs the app's home screen: a grid of saved floating-ball actions from the BindBean database,
 * the float display mode and on/off switch, and a side drawer with account, VIP and settings
 * entries. onCreate binds views, runs the release signature check, seeds default actions on first
 * launch, and shows the floating view when the overlay permission and the saved preference allow
 * it. onResume rebuilds the visible state on every return: account area, selected mode image,
 * permission tip, switch and a fresh grid adapter. Grid taps run actions through ActionSDK, and
 * long presses edit or delete a row and write it back. freshView redraws the account views from
 * the login and VIP values that YYPaySDK has stored.
 */
package com.drarovia.slurlscheme.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.yyfloatviewlibrary.YYFloatViewSDK;
import com.drarovia.slurlscheme.AD.ADSDK;
import com.drarovia.slurlscheme.AD.MyApp;
import com.drarovia.slurlscheme.AD.OnBasicListener;
import com.drarovia.slurlscheme.BallSDK.ActionEnum;
import com.drarovia.slurlscheme.BallSDK.ActionSDK;
import com.drarovia.slurlscheme.BallSDK.FloatActionEditSDK;
import com.drarovia.slurlscheme.Bean.BindBean;
import com.drarovia.slurlscheme.Bean.BindBeanSqlUtil;
import com.drarovia.slurlscheme.Bean.DetailBean;
import com.drarovia.slurlscheme.R;
import com.drarovia.slurlscheme.Util.ActivityUtil;
import com.drarovia.slurlscheme.Util.DataUtil;
import com.drarovia.slurlscheme.Util.DebugUtli;
import com.drarovia.slurlscheme.Util.EditDialogUtil;
import com.drarovia.slurlscheme.Util.LayoutDialogUtil;
import com.drarovia.slurlscheme.Util.RandomUtil;
import com.drarovia.slurlscheme.Util.TimeUtils;
import com.drarovia.slurlscheme.wxapi.AboutUsActivity;
import com.drarovia.slurlscheme.wxapi.DelUserActivity;
import com.drarovia.slurlscheme.wxapi.HttpUtilXYPro;
import com.drarovia.slurlscheme.wxapi.LoginActivity;
import com.drarovia.slurlscheme.wxapi.PayVIPActivity;
import com.drarovia.slurlscheme.wxapi.PhoneUtil;
import com.drarovia.slurlscheme.wxapi.YYPaySDK;
import com.brabevel.yypermissionlibrary.SDK.YYPerUtils;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.brabevel.yyviewsdklibrary.SignEnum;
import com.brabevel.yyviewsdklibrary.View.MyGridView;
import com.brabevel.yyviewsdklibrary.View.MyNameDetailView;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.View.roundedimageview.RoundedImageView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the click listener for most drawer rows, the mode radio buttons, the switch, the tip
 * and the add button; onClick dispatches on the view ID.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    private final static String TAG = "MainActivity";
    private TitleBarView mIdTitleBar;
    private MyNameDetailView mIdBtQuetion;
    private MyNameDetailView mIdBtUpdate;
    private MyNameDetailView mIdServer;
    private MyNameDetailView mIdPrivate;
    private TextView mIdBtExit;
    private DrawerLayout mIdDrawlayout;
    private MyGridView mIdGridview;
    private LinearLayout mIdEmpty;
    private LinearLayout mIdPermissionDialogLayout, mIdTipLayout;
    private SwitchCompat mIdFrontSwitch;
    private LinearLayout mIdFloatLayout;
    private TextView mIdAdd;
    /**
     * Reused for every activity launch from this screen; each branch overwrites it before
     * startActivity, so it carries no state between clicks.
     */
    private Intent mIntent;
    private ImageView mImgBg;
    /**
     * Radio buttons for float modes 0, 1 and 2, the values DataUtil stores.
     */
    private RadioButton mBtModeSide, mBtModeCenter, mBtModeBottom;
    private View mIdServerLine;
    private LinearLayout mIdGdtLayout;
    private RoundedImageView mImgUserLogo;
    private TextView mIdUserName;
    private TextView mIdUserId;
    private TextView mIdOfftime;
    private ImageView mIdVipYes;
    private LinearLayout mIdLoginLayout;
    private RelativeLayout mIdVipLayout;
    private MyNameDetailView mIdBtShare;
    private MyNameDetailView mIdAboutUs;
    private ImageView mIdUserIdCopy;
    private LinearLayout mIdUserIdLayout;
    private MyNameDetailView mIdDelUser;
    private MyNameDetailView mIdLoginOut;
    private ScrollView mIdScrollvewi;
    private MyNameDetailView mBtShareList;
    private MyNameDetailView mBtShareSdk;
    /**
     * Gets a long-press handler only in debug builds, as set up in onCreate.
     */
    private LinearLayout mIdLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initView();
        initSetting();
        // The back icon opens the drawer from the start edge, and the menu icon opens the app
        // settings screen.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                mIdDrawlayout.openDrawer(Gravity.START);
            }

            @Override
            public void onMenuClick(View view) {
                ActivityUtil.skipActivity(MainActivity.this, AppSettingActivity.class);
            }

            @Override
            public void onTitleClick(View view) {

            }
        });
        // Release builds check the signature against SignEnum.drarovia and exit the app on a
        // mismatch. Debug builds skip this check.
        if (!DebugUtli.isDebugVersion(MyApp.getContext())) {
            if (!YYSDK.getInstance().isRightSign(SignEnum.drarovia)) {
                MyApp.getInstance().exit();
            }
        }
        // Must run before the first onResume so that showListView finds the seeded default actions
        // on a fresh install.
        initFirstData();
        // The floating view is shown here only when the overlay permission is held and the saved
        // show-ball flag is true; otherwise the user turns it on through the switch.
        if (YYPerUtils.hasOp()) {
            if (DataUtil.getShowBall(MyApp.getContext())) {
                MyApp.getInstance().showFloatView();
                YYFloatViewSDK.getInstance().show("locationMove");
            }
        }
        if (DebugUtli.isDebugVersion(MyApp.getContext())) {
            // Debug-only shortcut that starts three activities in order, so the last one started
            // ends up on top.
            mIdLeft.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ActivityUtil.skipActivity(MainActivity.this, shengluourlcenterappMenuActivity001.class);
                    ActivityUtil.skipActivity(MainActivity.this, slurltoolappYYUserActivity001.class);
                    ActivityUtil.skipActivity(MainActivity.this, slurltoolToolActivity001.class);
                    return true;
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When mIsGDT is true, the login, logout and delete-account entries are hidden and no user
        // data is fetched; otherwise getUserData refreshes the account area on every resume.
        if (ADSDK.mIsGDT) {
            mIdGdtLayout.setVisibility(View.VISIBLE);
            mIdLoginLayout.setVisibility(View.GONE);
            mIdLoginOut.setVisibility(View.GONE);
            mIdDelUser.setVisibility(View.GONE);
        } else {
            mIdGdtLayout.setVisibility(View.GONE);
            mIdLoginLayout.setVisibility(View.VISIBLE);
            mIdLoginOut.setVisibility(View.VISIBLE);
            mIdDelUser.setVisibility(View.VISIBLE);
            getUserData();
        }
        // Values 0, 1 and 2 map to side, center and bottom, matching what onClick stores; any
        // other stored value leaves the radio buttons and the background image unchanged.
        int floatModel = DataUtil.getFloatModel(MyApp.getContext());
        switch (floatModel) {
            case 0:
                mBtModeSide.setChecked(true);
                Glide.with(MyApp.getContext()).load(R.drawable.bg_side).into(mImgBg);
                break;
            case 1:
                mBtModeCenter.setChecked(true);
                Glide.with(MyApp.getContext()).load(R.drawable.bg_center).into(mImgBg);
                break;
            case 2:
                mBtModeBottom.setChecked(true);
                Glide.with(MyApp.getContext()).load(R.drawable.bg_bottom).into(mImgBg);
                break;
        }
        // The tip that leads to the permission dialog stays visible only while hasBgOp reports the
        // permission missing.
        mIdTipLayout.setVisibility(YYPerUtils.hasBgOp() ? View.GONE : View.VISIBLE);
        // Re-reading the saved flag also resets the switch if an earlier toggle was rejected for
        // lack of overlay permission.
        mIdFrontSwitch.setChecked(DataUtil.getShowBall(this));
        // Rebuilt on each resume so that rows added in AddFloatActivity appear when the user
        // returns here.
        showListView();
    }

    /**
     * Binds views and attaches this activity as click listener; initSetting later attaches
     * row-specific handlers and, for the exit button, replaces the listener set here.
     */
    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdBtQuetion = (MyNameDetailView) findViewById(R.id.id_bt_quetion);
        mIdBtUpdate = (MyNameDetailView) findViewById(R.id.id_bt_update);
        mIdServer = (MyNameDetailView) findViewById(R.id.id_server);
        mIdServerLine = findViewById(R.id.id_server_line);
        mIdPrivate = (MyNameDetailView) findViewById(R.id.id_private);
        mIdBtExit = (TextView) findViewById(R.id.id_bt_exit);
        mIdDrawlayout = (DrawerLayout) findViewById(R.id.id_drawlayout);
        mIdGridview = (MyGridView) findViewById(R.id.id_gridview);
        mIdEmpty = (LinearLayout) findViewById(R.id.id_empty);
        mIdBtQuetion.setOnClickListener(this);
        mIdBtUpdate.setOnClickListener(this);
        mIdServer.setOnClickListener(this);
        mIdPrivate.setOnClickListener(this);
        mIdBtExit.setOnClickListener(this);
        mIdPermissionDialogLayout = (LinearLayout) findViewById(R.id.id_permission_dialog_layout);
        mIdTipLayout = (LinearLayout) findViewById(R.id.id_tip_layout);
        mIdFrontSwitch = (SwitchCompat) findViewById(R.id.id_front_switch);
        mIdFloatLayout = (LinearLayout) findViewById(R.id.id_float_layout);
        mIdAdd = (TextView) findViewById(R.id.id_add);
        mImgBg = (ImageView) findViewById(R.id.img_bg);
        mBtModeSide = (RadioButton) findViewById(R.id.bt_mode_side);
        mBtModeCenter = (RadioButton) findViewById(R.id.bt_mode_center);
        mBtModeBottom = (RadioButton) findViewById(R.id.bt_mode_bottom);
        mIdFrontSwitch.setOnClickListener(this);
        mIdTipLayout.setOnClickListener(this);
        mIdAdd.setOnClickListener(this);
        mBtModeSide.setOnClickListener(this);
        mBtModeCenter.setOnClickListener(this);
        mBtModeBottom.setOnClickListener(this);
        mIdGdtLayout = (LinearLayout) findViewById(R.id.id_gdt_layout);
        mImgUserLogo = (RoundedImageView) findViewById(R.id.img_user_logo);
        mIdUserName = (TextView) findViewById(R.id.id_user_name);
        mIdUserId = (TextView) findViewById(R.id.id_user_id);
        mIdUserIdCopy = (ImageView) findViewById(R.id.id_user_id_copy);
        mIdUserIdLayout = (LinearLayout) findViewById(R.id.id_user_id_layout);
        mIdOfftime = (TextView) findViewById(R.id.id_offtime);
        mIdVipYes = (ImageView) findViewById(R.id.id_vip_yes);
        mIdLoginLayout = (LinearLayout) findViewById(R.id.id_login_layout);
        mIdVipLayout = (RelativeLayout) findViewById(R.id.id_vip_layout);
        mIdBtShare = (MyNameDetailView) findViewById(R.id.id_bt_share);
        mIdAboutUs = (MyNameDetailView) findViewById(R.id.id_about_us);
        mIdDelUser = (MyNameDetailView) findViewById(R.id.id_del_user);
        mIdLoginOut = (MyNameDetailView) findViewById(R.id.id_login_out);
        mIdScrollvewi = (ScrollView) findViewById(R.id.id_scrollvewi);
        mBtShareList = (MyNameDetailView) findViewById(R.id.bt_share_list);
        mBtShareSdk = (MyNameDetailView) findViewById(R.id.bt_share_sdk);
        mIdLeft = (LinearLayout) findViewById(R.id.id_left);
        mBtShareList.setOnClickListener(this);
        mBtShareSdk.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tip_layout:
                // Confirming opens this app's system settings page by package name; cancelling
                // only closes the dialog.
                LayoutDialogUtil.showSureDialog(this, true, "请先打开无障碍权限", "步骤如下：\n1.找到【应用详情】;\n2.找到【权限管理】;\n3.点击【后台弹出界面】;\n4.如无法开启或提示遮挡，请重启手机;", true, false, "取消", "前往打开", new LayoutDialogUtil.OnResultClickListener() {
                    @Override
                    public void result(boolean isSure) {
                        if (isSure) {
                            YYPerUtils.gotoSettingByPackName(MyApp.getContext(), getPackageName());
                        }
                    }
                });
                break;
            // Each mode button stores its value (0, 1 or 2) and swaps the preview image at once;
            // onResume later restores the matching radio button from the stored value.
            case R.id.bt_mode_side:
                DataUtil.setFloatModel(MyApp.getContext(), 0);
                Glide.with(MyApp.getContext()).load(R.drawable.bg_side).into(mImgBg);
                break;
            case R.id.bt_mode_center:
                DataUtil.setFloatModel(MyApp.getContext(), 1);
                Glide.with(MyApp.getContext()).load(R.drawable.bg_center).into(mImgBg);
                break;
            case R.id.bt_mode_bottom:
                DataUtil.setFloatModel(MyApp.getContext(), 2);
                Glide.with(MyApp.getContext()).load(R.drawable.bg_bottom).into(mImgBg);
                break;
            case R.id.id_add:
                mIntent = new Intent(MainActivity.this, AddFloatActivity.class);
                startActivity(mIntent);
                break;
            case R.id.id_front_switch:
                // Without overlay permission the toggle is not saved: a warning is shown, the
                // permission is requested and the method returns, and the next onResume resets the
                // switch from the stored flag.
                if (!YYPerUtils.hasOp()) {
                    ToastUtil.warning("请先打开悬浮权限！'");
                    YYPerUtils.openOp();
                    return;
                }
                // The flag is stored before showFloatView is called; onCreate and onResume read
                // this same flag.
                DataUtil.setShowBall(MainActivity.this, mIdFrontSwitch.isChecked());
                MyApp.getInstance().showFloatView();
                break;
            case R.id.id_bt_quetion:
                // Confirming runs sendMail, which composes a prefilled feedback message.
                LayoutDialogUtil.showSureDialog(MainActivity.this, true, "问题反馈", "如果您在使用中遇到任何问题，可以通过发邮件到以下邮箱：\nfeedback@mail.example\n反馈问题或提出好的建议", true, true, "取消", "现在发邮件", new LayoutDialogUtil.OnResultClickListener() {
                    @Override
                    public void result(boolean isSure) {
                        if (isSure) {
                            sendMail();
                        }
                    }
                });
                break;
            case R.id.id_bt_update:
                openByMarket(this, getPackageName());
                break;
            case R.id.id_server:
                mIntent = new Intent(MainActivity.this, WebViewActivity.class);
                mIntent.putExtra("title", "《服务协议》");
                // The service-terms and privacy pages are loaded from ADSDK.HOST in
                // WebViewActivity, with a title extra for the screen.
                mIntent.putExtra("url", ADSDK.HOST + "/server.html");
                startActivity(mIntent);
                break;
            case R.id.id_private:
                mIntent = new Intent(MainActivity.this, WebViewActivity.class);
                mIntent.putExtra("title", "《隐私政策》");
                mIntent.putExtra("url", ADSDK.HOST + "/private.html");
                startActivity(mIntent);
                break;
            case R.id.id_bt_exit:
                MyApp.getInstance().exit();
                break;
            // Both share entries pass this activity to YYSDK, which handles the navigation.
            case R.id.bt_share_list:
                YYSDK.getInstance().jumpShareList(this);
                break;
            case R.id.bt_share_sdk:
                YYSDK.getInstance().jumpShareSDK(this);
                break;
        }
    }

    /**
     * The stored first-data flag is cleared at the end of this block, so the seeding runs only on
     * a launch where that flag still reads true.
     */
    private void initFirstData() {
        if (DataUtil.getFisrtData(MyApp.getContext())) {
            // Seeds the ball's X and Y at 300, its size at 150 and its alpha at 1000 before the
            // user changes anything.
            DataUtil.setlocation(this, 300, "X");
            DataUtil.setlocation(this, 300, "Y");
            DataUtil.setSize(this, 150);
            DataUtil.setAlpha(this, 1000);
            //默认指令
            addAction(ActionEnum.TOOL_WX_SAO);
            addAction(ActionEnum.TOOL_ZFB_SAO);
            addAction(ActionEnum.TOOL_ZFB_FU);
            addAction(ActionEnum.TOOL_ZFB_SHOU);
            // Cleared last, so if any step above throws, the seeding runs again on the next
            // launch.
            DataUtil.setFisrtData(MyApp.getContext(), false);
        }
    }

    /**
     * The sort value is the row count read before this insert; if each add stores one row and the
     * table starts empty, the four defaults get 0, 1, 2 and 3 in call order. The ID and the detail
     * arguments are both null.
     */
    private void addAction(ActionEnum actionEnum) {
        BindBeanSqlUtil.getInstance().add(new BindBean(null, actionEnum.toString(), actionEnum.getActionName(), BindBeanSqlUtil.getInstance().searchAll().size(), TimeUtils.getCurrentTime(), actionEnum, null));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered guard keeps onDestroy from unregistering an object that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void showListView() {
        List<BindBean> mList = BindBeanSqlUtil.getInstance().searchAll();
        // With an empty list the empty layout is shown, and the grid holds only its add tile. A
        // fresh adapter is built from the database on every onResume.
        if (mList.size() > 0) {
            mIdEmpty.setVisibility(View.GONE);
        } else {
            mIdEmpty.setVisibility(View.VISIBLE);
        }
        FloatAdapter mFloatAdapter = new FloatAdapter(mList);
        mIdGridview.setAdapter(mFloatAdapter);
    }

    /**
     * Grid adapter over the saved bindings plus one trailing add tile; it holds the same list
     * instance that showListView loaded, and deletions remove from it in place.
     */
    private class FloatAdapter extends BaseAdapter {
        private List<BindBean> mList;

        public FloatAdapter(List<BindBean> mList) {
            this.mList = mList;
        }

        @Override
        public int getCount() {
            // One extra cell for the add tile: with 3 bindings getCount returns 4, and position 3
            // is the add tile.
            return mList.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            // Cells reach their data through mList in getView, not through getItem or getItemId.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new view is inflated on every call and convertView is never reused, so each cell's
            // captured bindBean, position and label belong to that cell alone.
            View v = View.inflate(MainActivity.this, R.layout.iv_home_action, null);
            LinearLayout mIdPressMain = (LinearLayout) v.findViewById(R.id.id_press_main);
            ImageView mBtAdd = (ImageView) v.findViewById(R.id.bt_add);
            ImageView mIdImg = (ImageView) v.findViewById(R.id.id_img);
            TextView mIdActionName = (TextView) v.findViewById(R.id.id_action_name);
            // The position equal to mList.size() is the add tile; every lower position is a saved
            // binding.
            if (position == mList.size()) {
                mBtAdd.setVisibility(View.VISIBLE);
                mIdPressMain.setVisibility(View.GONE);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same network gate as the binding tap below: with no connection, nothing
                        // opens.
                        if (!ADSDK.getInstance().isNetworkConnected(MyApp.getContext())){
                            ToastUtil.warning("请先打开网络");
                            return;
                        }
                        // Non-VIP users are capped at six rows, counted from the database rather
                        // than from mList; with 6 rows saved, the VIP prompt opens instead of the
                        // add screen.
                        if (BindBeanSqlUtil.getInstance().searchAll().size() >= 6 && !YYPaySDK.getVip(MyApp.getContext())) {
                            YYPaySDK.checkVIP(MainActivity.this, "普通用户最多只能添加6个指令哦！");
                            return;
                        }
                        // mIsGDT or VIP users go straight to AddFloatActivity. Others see an ad
                        // first only when the random draw equals 3, and AddFloatActivity opens in
                        // the ad callback whether or not the ad succeeded.
                        if (ADSDK.mIsGDT || YYPaySDK.getVip(MyApp.getContext())) {
                            mIntent = new Intent(MainActivity.this, AddFloatActivity.class);
                            startActivity(mIntent);
                        } else {
                            int randomNum = RandomUtil.getRandomNum(1, 6);
                            if (randomNum == 3) {
                                ADSDK.getInstance().showAD(MainActivity.this, false, new ADSDK.OnADFinishListener() {
                                    @Override
                                    public void result(boolean isSuccess) {
                                        mIntent = new Intent(MainActivity.this, AddFloatActivity.class);
                                        startActivity(mIntent);
                                    }
                                });
                            } else {
                                mIntent = new Intent(MainActivity.this, AddFloatActivity.class);
                                startActivity(mIntent);
                            }
                        }

                    }
                });
            } else {
                mBtAdd.setVisibility(View.GONE);
                mIdPressMain.setVisibility(View.VISIBLE);
                // Declared final so the click, popup and edit callbacks can still use it after
                // getView returns.
                final BindBean bindBean = mList.get(position);
                mIdActionName.setText(bindBean.getBindName());
                ActionEnum actionEnum = bindBean.getActionEnum();
                // APP_OPEN rows show the installed app's icon, looked up by the stored package
                // name; every other action uses the enum's own image. If the package is not
                // installed, getAppInfo returns null.
                if (actionEnum.equals(ActionEnum.APP_OPEN)) {
                    Drawable appInfo = getAppInfo(MainActivity.this, bindBean.getDetailBean().getPack_name());
                    Glide.with(MainActivity.this).load(appInfo).into(mIdImg);
                } else {
                    Glide.with(MainActivity.this).load(actionEnum.getActionImg()).into(mIdImg);
                }
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!ADSDK.getInstance().isNetworkConnected(MyApp.getContext())){
                            ToastUtil.warning("请先打开网络");
                            return;
                        }
                        // Free users see an ad only when the draw from getRandomNum(1, 10) equals
                        // 5. The action then runs in the ad callback regardless of isSuccess; in
                        // every other case it runs directly.
                        if (!ADSDK.mIsGDT && !YYPaySDK.getVip(MyApp.getContext())) {
                            int randomNum = RandomUtil.getRandomNum(1, 10);
                            Log.d(TAG, "randomNum:" + randomNum);
                            if (randomNum == 5) {
                                ADSDK.getInstance().showAD(MainActivity.this, false, new ADSDK.OnADFinishListener() {
                                    @Override
                                    public void result(boolean isSuccess) {
                                        ActionSDK.getInstance().doAction(MainActivity.this, bindBean);
                                    }
                                });
                            } else {
                                ActionSDK.getInstance().doAction(MainActivity.this, bindBean);
                            }
                        } else {
                            ActionSDK.getInstance().doAction(MainActivity.this, bindBean);
                        }
                    }
                });
                // Returning true consumes the long press, so no click and no action follow it.
                v.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // Popup indexes 0, 1 and 2 map to edit properties, rename and delete, in
                        // this array order. The popup is anchored to this cell's view.
                        String ar[] = new String[]{"修改属性", "修改名称", "删除指令"};
                        YYSDK.getInstance().showPopup(MainActivity.this, ar, null, v, new OnSelectListener() {
                            @Override
                            public void onSelect(int selectIndex, String text) {
                                switch (selectIndex) {
                                    case 0:
                                        // Only actions whose enum reports isHasDetail can be
                                        // edited. A confirmed edit updates the name, the visible
                                        // label and the detail, then BindBeanSqlUtil.add writes
                                        // the same bean back.
                                        if (actionEnum.isHasDetail()) {
                                            FloatActionEditSDK.getInstance().bindAction(MainActivity.this, actionEnum, bindBean.getDetailBean(), new FloatActionEditSDK.OnDetailBeanListener() {
                                                @Override
                                                public void result(boolean isSure, String name, DetailBean mDetailBean) {
                                                    if (isSure) {
                                                        bindBean.setBindName(name);
                                                        mIdActionName.setText(bindBean.getBindName());
                                                        bindBean.setDetailBean(mDetailBean);
                                                        BindBeanSqlUtil.getInstance().add(bindBean);
                                                    }
                                                }
                                            });
                                        } else {
                                            ToastUtil.warning("该指令无属性可以编辑");
                                        }
                                        break;
                                    case 1:
                                        // Renaming updates the bean and the visible label at once,
                                        // then saves the bean, which keeps its existing ID,
                                        // through add.
                                        EditDialogUtil.getInstance().edit(MainActivity.this, 1, "修改名称", "", "请输入新名称", bindBean.getBindName(), new EditDialogUtil.EditMethod() {
                                            @Override
                                            public void edit(String input) {
                                                bindBean.setBindName(input);
                                                mIdActionName.setText(bindBean.getBindName());
                                                BindBeanSqlUtil.getInstance().add(bindBean);
                                            }
                                        });
                                        break;
                                    case 2:
                                        // Deletes by ID from the database and removes the same
                                        // index from the shared list. If rows remain,
                                        // notifyDataSetChanged redraws the grid; when the last row
                                        // is gone, showListView runs instead so the empty layout
                                        // becomes visible.
                                        BindBeanSqlUtil.getInstance().delByID(bindBean.getBindID());
                                        mList.remove(position);
                                        if (mList.size() > 0) {
                                            notifyDataSetChanged();
                                        } else {
                                            showListView();
                                        }
                                        break;
                                }
                            }
                        });
                        return true;
                    }
                });

            }
            return v;
        }


    }

    /**
     * 获取安装包图标
     *
     * @param context
     * @param packageName 包名
     * @return
     */
    public Drawable getAppInfo(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        Drawable icon = null;
        try {
            // A NameNotFoundException is caught silently, and the method then returns a null icon.
            applicationInfo = pm.getApplicationInfo(packageName, 0);
            icon = pm.getApplicationIcon(applicationInfo); // 得到图标信息
        } catch (PackageManager.NameNotFoundException e) {
        }
        return icon;
    }

    private void initSetting() {
        // Shows the app's version name in the update row's detail text.
        mIdBtUpdate.setDetail("当前版本" + PhoneUtil.getAPPVersionName());
        mIdVipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If checkLogin returns true, the handler stops there; otherwise PayVIPActivity
                // opens.
                if (YYPaySDK.getInstance().checkLogin(MainActivity.this)) {
                    return;
                }
                ActivityUtil.skipActivity(MainActivity.this, PayVIPActivity.class);
            }
        });
        mIdLoginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler only calls checkLogin and takes no further step, whatever the
                // result.
                if (YYPaySDK.getInstance().checkLogin(MainActivity.this)) {
                    return;
                }
            }
        });
        // Replaces the listener set in initView, so exiting from this button first asks for
        // confirmation.
        mIdBtExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutDialogUtil.showSureDialog(MainActivity.this, true, "温馨提示", "您是否要退出APP?", true, true, "取消", "确定", new LayoutDialogUtil.OnResultClickListener() {
                    @Override
                    public void result(boolean isSure) {
                        if (isSure) {
                            MyApp.getInstance().exit();
                        }
                    }
                });
            }
        });
        mIdUserIdCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the same value that freshView shows as the user ID, taken from
                // PhoneUtil.getIMEI.
                setCopyText(MyApp.getContext(), PhoneUtil.getIMEI(MyApp.getContext()));
                ToastUtil.success("ID复制成功！");
            }
        });
        mIdDelUser.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onItemClick(View view) {
                ActivityUtil.skipActivity(MainActivity.this, DelUserActivity.class);
            }

            @Override
            public void onChecked(boolean isChecked) {

            }
        });
        mIdAboutUs.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onItemClick(View view) {
                ActivityUtil.skipActivity(MainActivity.this, AboutUsActivity.class);
            }

            @Override
            public void onChecked(boolean isChecked) {

            }
        });
        mIdLoginOut.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onItemClick(View view) {
                // Asks for confirmation before logging out.
                LayoutDialogUtil.showSureDialog(MainActivity.this, true, "温馨提示", "您是否要退出登录么？", true, true, "取消", "确定", new LayoutDialogUtil.OnResultClickListener() {
                    @Override
                    public void result(boolean isSure) {
                        if (isSure) {
                            // freshView redraws right after logout, switching the account area to
                            // its logged-out layout once the session ID is empty.
                            YYPaySDK.getInstance().loginOut();
                            freshView();
                        }
                    }
                });
            }

            @Override
            public void onChecked(boolean isChecked) {

            }
        });
        mIdServer.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onItemClick(View view) {
                mIntent = new Intent(MainActivity.this, WebViewActivity.class);
                mIntent.putExtra("title", "《服务协议》");
                mIntent.putExtra("url", ADSDK.HOST + "/server.html");
                startActivity(mIntent);
            }

            @Override
            public void onChecked(boolean isChecked) {

            }
        });
        mIdPrivate.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onItemClick(View view) {
                mIntent = new Intent(MainActivity.this, WebViewActivity.class);
                mIntent.putExtra("title", "《隐私政策》");
                mIntent.putExtra("url", ADSDK.HOST + "/private.html");
                startActivity(mIntent);
            }

            @Override
            public void onChecked(boolean isChecked) {

            }
        });
        mIdBtUpdate.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onItemClick(View view) {
                openByMarket(MainActivity.this, getPackageName());
            }

            @Override
            public void onChecked(boolean isChecked) {

            }
        });
        mIdBtQuetion.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onItemClick(View view) {
                // Through this item listener the mail composer opens directly, without the
                // confirmation dialog used in onClick.
                sendMail();
            }

            @Override
            public void onChecked(boolean isChecked) {

            }
        });
        mIdBtShare.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onItemClick(View view) {
                ShareApk();
            }

            @Override
            public void onChecked(boolean isChecked) {

            }
        });
    }

    /**
     * 分享应用url
     */
    private void ShareApk() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The shared text is a store page link with this app's package name appended.
        String shareContent = "https://sj.qq.com/myapp/detail.htm?apkName=" + getPackageName();
        intent.putExtra(Intent.EXTRA_TEXT, shareContent);
        intent.setType("text/plain");
        //设置分享列表的标题，并且每次都显示分享列表
        startActivity(Intent.createChooser(intent, "分享到"));
    }

    /**
     * Fetches from the server only when a network is available and a session ID is stored;
     * otherwise freshView draws from stored values alone.
     */
    private void getUserData() {
        Log.d("SettingFragment", "getUserData001");
        if (isNetworkConnected(MyApp.getContext()) && !TextUtils.isEmpty(YYPaySDK.getSessionID(MyApp.getContext()))) {
            findUserBean();
        } else {
            Log.d("SettingFragment", "getUserData002");
            freshView();
        }
    }

    /**
     * A non-empty session ID counts as logged in. Any exception inside is printed and swallowed,
     * which can leave some views as the previous draw left them.
     */
    private void freshView() {
        try {
            if (!TextUtils.isEmpty(YYPaySDK.getSessionID(MyApp.getContext()))) {
                mIdUserIdLayout.setVisibility(View.VISIBLE);
                mIdUserId.setText(PhoneUtil.getIMEI(MyApp.getContext()));
                // getLoginByWx chooses between the stored nickname and image, or a device label
                // built from brand and model with the bundled icon.
                if (YYPaySDK.getLoginByWx(MyApp.getContext())) {
                    mIdLoginOut.setVisibility(View.VISIBLE);
                    mIdDelUser.setVisibility(View.VISIBLE);
                    mIdUserName.setText(YYPaySDK.getWxNickName(MyApp.getContext()));
                    Glide.with(this).load(YYPaySDK.getWxImg(MyApp.getContext())).into(mImgUserLogo);
                } else {
                    mIdLoginOut.setVisibility(View.VISIBLE);
                    mIdDelUser.setVisibility(View.VISIBLE);
                    mIdUserName.setText(PhoneUtil.getBrand() + "\r" + PhoneUtil.getModel());
                    Glide.with(this).load(R.drawable.icon).into(mImgUserLogo);
                }
                if (YYPaySDK.getVip(MyApp.getContext())) {
                    // Overridden right below: when mIsGDT is true, the expiry line is hidden for
                    // VIP users.
                    mIdOfftime.setVisibility(View.VISIBLE);
                    if (ADSDK.mIsGDT) {
                        mIdOfftime.setVisibility(View.GONE);
                    } else {
                        mIdOfftime.setVisibility(View.VISIBLE);
                    }
                    String offTime = YYPaySDK.getOffTime(MyApp.getContext());
                    // A stored off time starting with "21" is shown as a permanent-membership
                    // label; any other value is shown as stored, after the expiry prefix.
                    if (offTime.startsWith("21")) {
                        mIdOfftime.setText("到期时间：永久会员");
                    } else {
                        mIdOfftime.setText("到期时间：" + offTime);
                    }
                    // For VIP users the badge is shown and the buy-VIP row hidden; the non-VIP
                    // branch does the reverse and labels the account as ordinary.
                    mIdVipYes.setVisibility(View.VISIBLE);
                    mIdVipLayout.setVisibility(View.GONE);
                } else {
                    mIdOfftime.setVisibility(View.VISIBLE);
                    mIdOfftime.setText("普通用户");
                    mIdVipYes.setVisibility(View.GONE);
                    mIdVipLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // Logged-out layout: hides the ID, badge, VIP row, logout and delete entries, and
                // shows a login prompt with its image.
                mIdUserIdLayout.setVisibility(View.GONE);
                mIdOfftime.setVisibility(View.VISIBLE);
                mIdUserName.setText("登录账号");
                Glide.with(this).load(R.drawable.http_login_bg).into(mImgUserLogo);
                mIdOfftime.setText("登录账号，畅享专属权益");
                mIdVipYes.setVisibility(View.GONE);
                mIdVipLayout.setVisibility(View.GONE);
                mIdLoginOut.setVisibility(View.GONE);
                mIdDelUser.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false for a null context or when no network is active; otherwise it returns the
     * active network's isAvailable.
     */
    public boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    void findUserBean() {
        // Draws stored values at once, then draws again when the request completes, whether or not
        // it succeeded.
        freshView();
        HttpUtilXYPro.getInstance().findUserBean(new OnBasicListener() {
            @Override
            public void result(boolean isSuccess, String errotMsg) {
                freshView();
            }
        }, new HttpUtilXYPro.OnOffLine() {
            @Override
            public void result(boolean isOffLine) {
                // The expired-login dialog appears only when the server reports the session
                // offline. Confirming starts LoginActivity from the application context, which
                // needs FLAG_ACTIVITY_NEW_TASK; cancelling exits the app.
                if (isOffLine) {
                    freshView();
                    LayoutDialogUtil.showSureDialog(MainActivity.this, true, "温馨提示", "您的登录信息已过期，请重新登录！", true, true, "退出系统", "重新登录", new LayoutDialogUtil.OnResultClickListener() {
                        @Override
                        public void result(boolean isSure) {
                            if (isSure) {
                                Intent intent = new Intent(MyApp.getContext(), LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                MyApp.getContext().startActivity(intent);
                            } else {
                                MyApp.getInstance().exit();
                            }
                        }
                    });
                }
            }
        });
    }

    public void openByMarket(Context context, String packName) {
        try {
            // Opens this package's page in an app that handles the market scheme; if none is
            // installed, startActivity throws and the exception is only printed.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packName));
            // NEW_TASK lets the caller pass a non-activity Context, since startActivity from such
            // a context requires it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendMail() {
        try {
            // ACTION_SENDTO with a mailto URI limits the choice to mail apps; if none can handle
            // it, the catch shows a warning toast.
            Intent email = new Intent(Intent.ACTION_SENDTO);
            // The body lists phone brand, model, Android version and the ID from getIMEI, followed
            // by a closing prompt string; the subject is a resource string plus the version name.
            String text = getString(R.string.pbb) + PhoneUtil.getBrand() + "\n" + getString(R.string.pdn) + PhoneUtil.getModel() + "\n【手机版本】: " + "Android" + PhoneUtil.getSystemVersion() + "\n【用户信息】:" + PhoneUtil.getIMEI(MyApp.getContext());
            text += ("\n" + getString(R.string.qsn));
            email.setData(Uri.parse("mailto:feedback@mail.example"));
            email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.bmd) + PhoneUtil.getAPPVersionName());
            email.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(email);
        } catch (Exception e) {
            ToastUtil.warning("当前手机不支持发送邮件！");
            e.printStackTrace();
        }
    }

    /**
     * Places the text on the primary clip with a fixed label; any failure is printed and
     * swallowed.
     */
    public void setCopyText(Context context, String text) {
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", text);
            clipboard.setPrimaryClip(clipData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
