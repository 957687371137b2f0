package com.drarovia.slurlscheme.Util;

import android.app.Dialog;
import android.content.Context;

import java.util.List;

/**
 * Not yet written (issues 3 and 4): the app's dialogs. This shell only compiles.
 */
public class LayoutDialogUtil {
    private static final LayoutDialogUtil ourInstance = new LayoutDialogUtil();

    public static LayoutDialogUtil getInstance() {
        return ourInstance;
    }

    private LayoutDialogUtil() {
    }

    public static void showSureDialog(Context context, boolean cancelable, String title, String msg, boolean showCancel, boolean showSure, String cancel, String sure, OnResultClickListener listener) {
    }

    public void buttomMenuListDialog(Context context, List<MenuBean> list, EditDialogUtil.OnMenuClickListener listener, boolean cancelable) {
    }

    public static Dialog createBottomDailog(Context context, int layout) {
        return null;
    }

    public static Dialog createBottomMatchParentLeftDialog(Context context, int layout) {
        return null;
    }

    public static Dialog createBottomMatchParentRightDialog(Context context, int layout) {
        return null;
    }

    public static Dialog createBottomDailog00(Context context, int layout, boolean cancelable) {
        return null;
    }

    public static Dialog createSysDailog00(Context context, int layout) {
        return null;
    }

    public interface OnResultClickListener {
        void result(boolean isSure);
    }

    public static class MenuBean {
        private int icon;
        private String name;
        private String detail;

        public MenuBean(int icon, String name, String detail) {
            this.icon = icon;
            this.name = name;
            this.detail = detail;
        }
    }
}
