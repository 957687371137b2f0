package com.brabevel.yyviewsdklibrary;

import android.app.Dialog;
import android.content.Context;

/**
 * Not yet written (issue 3): the loading dialog. This shell only compiles.
 */
public class LoadingDialog {
    public enum DialogType {
        CENTER
    }

    public static void show(Context context, DialogType type, boolean cancelable, String msg) {
    }

    public static void hidden() {
    }
}
