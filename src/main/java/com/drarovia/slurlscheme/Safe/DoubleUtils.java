package com.drarovia.slurlscheme.Safe;

import android.app.Activity;
import android.content.Context;

/**
 * Not yet written (issue 6): the keep-alive live wallpaper. This shell only compiles.
 */
public class DoubleUtils {
    private static final DoubleUtils ourInstance = new DoubleUtils();

    public static DoubleUtils getInstance() {
        return ourInstance;
    }

    private DoubleUtils() {
    }

    public static boolean getShowTip(Context context) {
        return false;
    }

    public static void setShowTip(Context context, boolean show) {
    }

    public static void shwoTip(Activity activity, OnResultClickListener listener) {
    }

    public static void setSaveBitmap(Context context, String path) {
    }

    public boolean isRunning(Context context, String packName) {
        return false;
    }

    public void open(Activity activity) {
    }

    public void stop() {
    }

    public interface OnResultClickListener {
        void result(boolean result);
    }
}
