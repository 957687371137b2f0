package com.drarovia.slurlscheme.Util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.example.yyfloatviewlibrary.YYFloatViewSDK;

import java.util.List;

/**
 * The app's dialogs: confirm and menu-list dialogs, and layout panels at an edge, the bottom or the
 * centre (overlay windows when shown from the floating ball).
 */
public class LayoutDialogUtil {
    private static final LayoutDialogUtil ourInstance = new LayoutDialogUtil();

    public static LayoutDialogUtil getInstance() {
        return ourInstance;
    }

    private LayoutDialogUtil() {
    }

    /**
     * A confirm dialog: the sure button calls result(true), the cancel button (shown when showCancel)
     * result(false); closing it otherwise calls nothing. The sixth flag is not used: the main
     * screen's tip passes false and still needs its sure button.
     */
    public static void showSureDialog(Context context, boolean cancelable, String title, String msg, boolean showCancel, boolean unused, String cancel, String sure, OnResultClickListener listener) {
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // Only the sure button gives true; the cancel button gives false.
                if (listener != null) listener.result(which == DialogInterface.BUTTON_POSITIVE);
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(cancelable).setTitle(title).setMessage(msg)
                .setPositiveButton(sure, click);
        if (showCancel) builder.setNegativeButton(cancel, click);
        builder.show();
    }

    /**
     * A bottom list of the menu names; a tap closes it and calls click(position).
     */
    public void buttomMenuListDialog(Context context, List<MenuBean> list, EditDialogUtil.OnMenuClickListener listener, boolean cancelable) {
        String[] names = new String[list.size()];
        // Only the names are shown; the icon and detail are not used here.
        for (int i = 0; i < names.length; i++) names[i] = list.get(i).name;
        AlertDialog dialog = new AlertDialog.Builder(context).setCancelable(cancelable)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) listener.click(which);
                    }
                }).create();
        // The window exists after create, so the gravity is set before show.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Shows the layout as a full-width dialog at the bottom of the screen and returns it.
     */
    public static Dialog createBottomDailog(Context context, int layout) {
        // Cancelable, also by a touch outside.
        return createBottomDailog(context, layout, true);
    }

    /**
     * A full-height panel at the left edge, shown and returned; the ball's menus.
     */
    public static Dialog createBottomMatchParentLeftDialog(Context context, int layout) {
        // The panel sits at the start edge and is as wide as its layout.
        return showOverlay(context, layout, Gravity.START, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
    }

    public static Dialog createBottomMatchParentRightDialog(Context context, int layout) {
        return showOverlay(context, layout, Gravity.END, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
    }

    /**
     * A full-width panel at the bottom.
     */
    public static Dialog createBottomDailog(Context context, int layout, boolean cancelable) {
        return showOverlay(context, layout, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, cancelable);
    }

    /**
     * A panel in the centre, nine tenths of the screen wide.
     */
    public static Dialog createSysDailog(Context context, int layout) {
        // Width is multiplied before the division: 1080 px gives 972 px.
        return showOverlay(context, layout, Gravity.CENTER, context.getResources().getDisplayMetrics().widthPixels * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    /**
     * Shows the layout as a dialog at gravity; from a non-activity context (the floating ball) it
     * becomes an overlay window so it can show over other apps.
     */
    private static Dialog showOverlay(Context context, int layout, int gravity, int width, int height, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        // Must come before setContentView, since a window feature can't be requested once content
        // is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        // A non-activity context has no window token, so the dialog gets the overlay window type
        // to show at all.
        if (!(context instanceof Activity)) window.setType(YYFloatViewSDK.overlayType());
        window.setGravity(gravity);
        // After setContentView, so the dialog's default layout does not override this size.
        window.setLayout(width, height);
        dialog.show();
        return dialog;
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
