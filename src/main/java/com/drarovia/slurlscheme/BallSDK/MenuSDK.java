/*
 * Shows the saved actions in one of three layouts: a side panel, a bottom grid or a centred
 * dialog. Each show method loads every saved BindBean from BindBeanSqlUtil. With none it warns and
 * opens AddFloatActivity; with exactly one it runs that action through ActionSDK directly;
 * otherwise it builds a dialog backed by one of three adapters. All three methods store their
 * dialog in the single mDialog field, which the adapters' click handlers dismiss before running an
 * action or opening a screen. Dismissing any of these dialogs shows the "locationMove" floating
 * view again.
 */
package com.drarovia.slurlscheme.BallSDK;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.yyfloatviewlibrary.YYFloatViewSDK;
import com.drarovia.slurlscheme.AD.MyApp;
import com.drarovia.slurlscheme.Activity.AddFloatActivity;
import com.drarovia.slurlscheme.Activity.AppSettingActivity;
import com.drarovia.slurlscheme.Activity.MainActivity;
import com.drarovia.slurlscheme.Bean.BindBean;
import com.drarovia.slurlscheme.Bean.BindBeanSqlUtil;
import com.drarovia.slurlscheme.R;
import com.drarovia.slurlscheme.Util.DataUtil;
import com.drarovia.slurlscheme.Util.LayoutDialogUtil;
import com.brabevel.yyviewsdklibrary.Dialog.util.ToastUtil;

import java.util.List;

public class MenuSDK {
    private MenuSDK() {
    }

    /**
     * Eager singleton. Because there is one instance, mDialog and the adapter fields are shared by
     * every menu style.
     */
    private static final MenuSDK ourInstance = new MenuSDK();

    public static MenuSDK getInstance() {
        return ourInstance;
    }

    /**
     * Holds whichever menu dialog was created last. The item and button listeners read this field
     * rather than a local, so they dismiss the dialog that is current when the click happens.
     */
    private Dialog mDialog;
    private SlideAdapter mSlideAdapter;
    private CenterAdapter mCenterAdapter;
    private BottomAdapter mBottomAdapter;

    public void showMenu_Slide(Context context) {
        // Any exception while loading or building the panel is caught and printed, so a failure
        // leaves no panel instead of propagating to the caller.
        try {
            // Only this method closes a menu that is still showing before it builds a new one.
            if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
            List<BindBean> mList = BindBeanSqlUtil.getInstance().searchAll();
            // Empty store: warn and send the user to add an action. FLAG_ACTIVITY_NEW_TASK is
            // needed because the activity is started from the application context rather than from
            // an activity.
            if (mList.size() == 0) {
                ToastUtil.warning("请先添加一个动作");
                Intent intent = new Intent(MyApp.getContext(), AddFloatActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApp.getContext().startActivity(intent);
            } else if (mList.size() == 1) {
                ActionSDK.getInstance().doAction(context, mList.get(0));
            } else {
                // The panel side follows the stored X location compared with half of MyApp.mWidth.
                // With mWidth 1080 and X 300, 300 < 540 and the panel opens on the left; with X
                // 700 it opens on the right.
                if (DataUtil.getlocation(MyApp.getContext(), "X") < MyApp.mWidth / 2) {
                    mDialog = LayoutDialogUtil.createBottomMatchParentLeftDialog(context, R.layout.dg_menu_slide);
                } else {
                    mDialog = LayoutDialogUtil.createBottomMatchParentRightDialog(context, R.layout.dg_menu_slide);
                }
                // Re-shows the "locationMove" view whenever the panel closes, whether by an item
                // tap or otherwise.
                mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        YYFloatViewSDK.getInstance().show("locationMove");
                    }
                });
                ListView listView = (ListView) mDialog.findViewById(R.id.id_listview);
                mSlideAdapter = new SlideAdapter(context, mList);
                listView.setAdapter(mSlideAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Adapter for the side panel; it and the two adapters below differ only in the row layout they
     * inflate.
     */
    private class SlideAdapter extends BaseAdapter {
        private Context mContext;
        private List<BindBean> mList;

        public SlideAdapter(Context context, List<BindBean> mList) {
            this.mContext = context;
            this.mList = mList;
        }

        @Override
        public int getCount() {
            // One row beyond the saved actions. With 3 actions there are 4 rows: positions 0 to 2
            // show actions and position 3 shows the add button.
            return mList.size() + 1;
        }

        @Override
        public Object getItem(int i) {
            // getView reads mList by position itself rather than going through getItem or
            // getItemId.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int index, View view, ViewGroup parent) {
            // A fresh row is inflated on every call and the recycled view argument is ignored.
            // Each row therefore gets its own listener bound to its own position.
            View inflate = View.inflate(MyApp.getContext(), R.layout.item_menu_slide, null);
            ImageView id_icon = (ImageView) inflate.findViewById(R.id.id_icon);
            TextView id_name = (TextView) inflate.findViewById(R.id.id_name);
            LinearLayout bt_main = (LinearLayout) inflate.findViewById(R.id.bt_main);
            ImageView bt_add = (ImageView) inflate.findViewById(R.id.bt_add);
            // The last position is the add row: the action content is hidden, and a tap closes the
            // menu and opens AddFloatActivity.
            if (index == mList.size()) {
                bt_main.setVisibility(View.GONE);
                bt_add.setVisibility(View.VISIBLE);
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                        Intent intent = new Intent(MyApp.getContext(), AddFloatActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyApp.getContext().startActivity(intent);
                    }
                });
            } else {
                bt_main.setVisibility(View.VISIBLE);
                bt_add.setVisibility(View.GONE);
                BindBean bindBean = mList.get(index);
                id_name.setText(bindBean.getBindName());
                ActionEnum actionEnum = bindBean.getActionEnum();
                // App actions show the installed app's own icon, looked up from the stored package
                // name; other actions use their ActionEnum's image resource.
                if (actionEnum.equals(ActionEnum.APP_OPEN)) {//打开应用
                    Drawable drawable = getAppInfo(mContext, bindBean.getDetailBean().getPack_name());
                    Glide.with(mContext).load(drawable).into(id_icon);
                } else {
                    Glide.with(mContext).load(actionEnum.getActionImg()).into(id_icon);
                }
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The menu is dismissed before the action runs, which also fires the
                        // dismiss listener that re-shows the floating view.
                        mDialog.dismiss();
                        ActionSDK.getInstance().doAction(mContext, bindBean);
                    }
                });
            }
            return inflate;
        }
    }

    /**
     * Returns the icon of the named package through the package manager, or null when the package
     * manager reports no such name, for example after the app was uninstalled.
     */
    public Drawable getAppInfo(Context context, String pack_name) {
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(pack_name, 0);
            return pm.getApplicationIcon(appInfo);
        } catch (PackageManager.NameNotFoundException exception) {
            return null;
        }
    }


    /**
     * Same empty, single and many rule as showMenu_Slide, but with no try/catch and no closing of
     * a menu that is already showing.
     */
    public void showMenu_Bottom(Context context) {
        List<BindBean> mList = BindBeanSqlUtil.getInstance().searchAll();
        if (mList.size() == 0) {
            ToastUtil.warning("请先添加一个动作");
            Intent intent = new Intent(MyApp.getContext(), AddFloatActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApp.getContext().startActivity(intent);
        } else if (mList.size() == 1) {
            ActionSDK.getInstance().doAction(context, mList.get(0));
        } else {
            // Hides the "locationMove" view while the grid is up; the dismiss listener below shows
            // it again.
            YYFloatViewSDK.getInstance().hide("locationMove");
            mDialog = LayoutDialogUtil.createBottomDailog(context, R.layout.dg_menu_bottom, true);
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    YYFloatViewSDK.getInstance().show("locationMove");
                }
            });
            ImageView id_home = (ImageView) mDialog.findViewById(R.id.id_home);
            ImageView id_close = (ImageView) mDialog.findViewById(R.id.id_close);
            GridView id_gridview = (GridView) mDialog.findViewById(R.id.id_gridview);
            // The home button closes the menu and starts MainActivity in a new task.
            id_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialog.dismiss();
                    Intent intent = new Intent(MyApp.getContext(), MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApp.getContext().startActivity(intent);
                }
            });
            // The close button only dismisses, which still runs the dismiss listener above.
            id_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialog.dismiss();
                }
            });
            // The grid gets one tile per action plus the trailing add tile counted by
            // BottomAdapter.getCount.
            mBottomAdapter = new BottomAdapter(context, mList);
            id_gridview.setAdapter(mBottomAdapter);
        }
    }

    /**
     * Grid adapter for the bottom menu. Its row logic mirrors SlideAdapter but inflates
     * item_menu_bottom.
     */
    private class BottomAdapter extends BaseAdapter {
        private Context mContext;
        private List<BindBean> mList;

        public BottomAdapter(Context context, List<BindBean> mList) {
            this.mContext = context;
            this.mList = mList;
        }

        @Override
        public int getCount() {
            // Index mList.size() is the add tile, so the count is one more than the number of
            // actions.
            return mList.size() + 1;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int index, View view, ViewGroup parent) {
            // A new view is inflated per call, ignoring the recycled one, so each tile's click
            // listener captures its own bindBean.
            View inflate = View.inflate(MyApp.getContext(), R.layout.item_menu_bottom, null);
            ImageView id_icon = (ImageView) inflate.findViewById(R.id.id_icon);
            TextView id_name = (TextView) inflate.findViewById(R.id.id_name);
            LinearLayout bt_main = (LinearLayout) inflate.findViewById(R.id.bt_main);
            ImageView bt_add = (ImageView) inflate.findViewById(R.id.bt_add);
            // Add tile: tapping it closes the menu and opens AddFloatActivity in a new task.
            if (index == mList.size()) {
                bt_main.setVisibility(View.GONE);
                bt_add.setVisibility(View.VISIBLE);
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                        Intent intent = new Intent(MyApp.getContext(), AddFloatActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyApp.getContext().startActivity(intent);
                    }
                });
            } else {
                bt_main.setVisibility(View.VISIBLE);
                bt_add.setVisibility(View.GONE);
                BindBean bindBean = mList.get(index);
                id_name.setText(bindBean.getBindName());
                ActionEnum actionEnum = bindBean.getActionEnum();
                // A null icon from getAppInfo, returned when the package is gone, is passed to
                // Glide as is.
                if (actionEnum.equals(ActionEnum.APP_OPEN)) {//打开应用
                    Drawable drawable = getAppInfo(mContext, bindBean.getDetailBean().getPack_name());
                    Glide.with(mContext).load(drawable).into(id_icon);
                } else {
                    Glide.with(mContext).load(actionEnum.getActionImg()).into(id_icon);
                }
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dismissing first hides the grid and re-shows the floating view before
                        // ActionSDK runs the chosen action.
                        mDialog.dismiss();
                        ActionSDK.getInstance().doAction(mContext, bindBean);
                    }
                });
            }
            return inflate;
        }
    }


    /**
     * Centred variant: it follows the same empty, single and many rule and is shown through
     * createSysDailog, with a settings button added.
     */
    public void showMenu_Center(Context context) {
        List<BindBean> mList = BindBeanSqlUtil.getInstance().searchAll();
        if (mList.size() == 0) {
            ToastUtil.warning("请先添加一个动作");
            Intent intent = new Intent(MyApp.getContext(), AddFloatActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApp.getContext().startActivity(intent);
        } else if (mList.size() == 1) {
            ActionSDK.getInstance().doAction(context, mList.get(0));
        } else {
            // The floating view is hidden for as long as the dialog is up and shown again by the
            // dismiss listener.
            YYFloatViewSDK.getInstance().hide("locationMove");
            mDialog = LayoutDialogUtil.createSysDailog(context, R.layout.dg_menu_center);
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    YYFloatViewSDK.getInstance().show("locationMove");
                }
            });
            ImageView id_home = (ImageView) mDialog.findViewById(R.id.id_home);
            ImageView id_close = (ImageView) mDialog.findViewById(R.id.id_close);
            ImageView id_setting = (ImageView) mDialog.findViewById(R.id.id_setting);
            GridView id_gridview = (GridView) mDialog.findViewById(R.id.id_gridview);
            // The settings button closes the menu and opens AppSettingActivity, again with
            // FLAG_ACTIVITY_NEW_TASK because it starts from the application context.
            id_setting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialog.dismiss();
                    Intent intent = new Intent(MyApp.getContext(), AppSettingActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApp.getContext().startActivity(intent);
                }
            });
            id_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialog.dismiss();
                    Intent intent = new Intent(MyApp.getContext(), MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApp.getContext().startActivity(intent);
                }
            });
            id_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialog.dismiss();
                }
            });
            // Kept in mCenterAdapter, which the shown code only assigns.
            mCenterAdapter = new CenterAdapter(context, mList);
            id_gridview.setAdapter(mCenterAdapter);
        }
    }

    /**
     * Grid adapter for the centred menu. Its row logic mirrors the other two but inflates
     * item_menu_center.
     */
    private class CenterAdapter extends BaseAdapter {
        private Context mContext;
        private List<BindBean> mList;

        public CenterAdapter(Context context, List<BindBean> mList) {
            this.mContext = context;
            this.mList = mList;
        }

        @Override
        public int getCount() {
            // Adds one position after the last action for the add tile; with 5 actions the grid
            // shows 6 tiles.
            return mList.size() + 1;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int index, View view, ViewGroup parent) {
            View inflate = View.inflate(MyApp.getContext(), R.layout.item_menu_center, null);
            ImageView id_icon = (ImageView) inflate.findViewById(R.id.id_icon);
            TextView id_name = (TextView) inflate.findViewById(R.id.id_name);
            LinearLayout bt_main = (LinearLayout) inflate.findViewById(R.id.bt_main);
            ImageView bt_add = (ImageView) inflate.findViewById(R.id.bt_add);
            // Position mList.size() is the add tile; every lower position maps directly to
            // mList.get(index).
            if (index == mList.size()) {
                bt_main.setVisibility(View.GONE);
                bt_add.setVisibility(View.VISIBLE);
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                        Intent intent = new Intent(MyApp.getContext(), AddFloatActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyApp.getContext().startActivity(intent);
                    }
                });
            } else {
                bt_main.setVisibility(View.VISIBLE);
                bt_add.setVisibility(View.GONE);
                BindBean bindBean = mList.get(index);
                id_name.setText(bindBean.getBindName());
                ActionEnum actionEnum = bindBean.getActionEnum();
                // As in the other adapters, app actions take the installed app's icon and the rest
                // take the ActionEnum image.
                if (actionEnum.equals(ActionEnum.APP_OPEN)) {//打开应用
                    Drawable drawable = getAppInfo(mContext, bindBean.getDetailBean().getPack_name());
                    Glide.with(mContext).load(drawable).into(id_icon);
                } else {
                    Glide.with(mContext).load(actionEnum.getActionImg()).into(id_icon);
                }
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the shared mDialog, which at this point is the centred dialog
                        // created by showMenu_Center.
                        mDialog.dismiss();
                        ActionSDK.getInstance().doAction(mContext, bindBean);
                    }
                });
            }
            return inflate;
        }
    }
}
