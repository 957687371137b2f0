package com.brabevel.yypermissionlibrary.SDK;

import android.app.Activity;
import android.content.Context;

/**
 * Not yet written (issues 4 and 6): the permission checks and requests. This shell only compiles.
 */
public class YYPerUtils {
    public static void init(Context context) {
    }

    public static boolean hasOp() {
        return false;
    }

    public static void openOp() {
    }

    public static boolean hasBgOp() {
        return true;
    }

    public static void gotoSettingByPackName(Context context, String packName) {
    }

    public static void image(Activity activity, String msg, OnPerListener listener) {
    }

    public static void sdThree(Activity activity, String msg, OnPerListener listener) {
    }
}
