/*
 * Builds and shows one loading dialog at a time, kept in a static field. Each show first closes
 * the previous dialog, and hidden closes the current one and forgets it. The content is built in
 * code from a spinner and an optional text line.
 */
package com.brabevel.yyviewsdklibrary;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading dialog: a spinner (and the message, if any) in the centre of the screen, one at a
 * time; hidden() closes it.
 */
public class LoadingDialog {
    private static Dialog sDialog;

    public enum DialogType {
        CENTER
    }

    public static void show(Context context, DialogType type, boolean cancelable, String msg) {
        // Closing the earlier dialog first keeps sDialog pointing at the only open one; without
        // this the old dialog would stay up with nothing left to dismiss it.
        hidden();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(48, 48, 48, 48);
        layout.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(msg)) {
            TextView text = new TextView(context);
            text.setText(msg);
            layout.addView(text);
        }
        sDialog = new Dialog(context);
        sDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sDialog.setContentView(layout);
        sDialog.setCancelable(cancelable);
        sDialog.getWindow().setGravity(Gravity.CENTER);
        sDialog.show();
    }

    public static void hidden() {
        if (sDialog != null && sDialog.isShowing()) sDialog.dismiss();
        // The field is cleared even when the dialog was already dismissed, so a second hidden()
        // does nothing.
        sDialog = null;
    }
}
