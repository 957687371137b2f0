/*
 * Reads and writes the floating ball's settings in one private SharedPreferences file. Each getter
 * supplies its own default while its key has never been written. Each setter uses apply, so the
 * new value is visible to the next read at once while the disk write happens later.
 */
package com.drarovia.slurlscheme.Util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings.
 */
public class DataUtil {
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("DataUtil", Context.MODE_PRIVATE);
    }

    public static boolean getShowBall(Context context) {
        // The ball is hidden until this is set.
        return sp(context).getBoolean("showBall", false);
    }

    public static void setShowBall(Context context, boolean show) {
        sp(context).edit().putBoolean("showBall", show).apply();
    }

    /**
     * 0 side, 1 centre, 2 bottom.
     */
    public static int getFloatModel(Context context) {
        return sp(context).getInt("floatModel", 0);
    }

    public static void setFloatModel(Context context, int model) {
        sp(context).edit().putInt("floatModel", model).apply();
    }

    /**
     * True until the first run's defaults are stored.
     */
    public static boolean getFisrtData(Context context) {
        // The key is spelled the same way as the method; renaming the key would lose the stored
        // flag.
        return sp(context).getBoolean("fisrtData", true);
    }

    public static void setFisrtData(Context context, boolean first) {
        sp(context).edit().putBoolean("fisrtData", first).apply();
    }

    /**
     * The ball's location; xy is "X" or "Y".
     */
    public static void setlocation(Context context, int value, String xy) {
        // The key is built as "location" plus xy, giving "locationX" or "locationY"; any other xy
        // creates a separate key.
        sp(context).edit().putInt("location" + xy, value).apply();
    }

    public static int getlocation(Context context, String xy) {
        // Both coordinates read 300 until they are stored.
        return sp(context).getInt("location" + xy, 300);
    }

    public static int getSize(Context context) {
        // This reads 150 until set; no range is checked here.
        return sp(context).getInt("size", 150);
    }

    public static void setSize(Context context, int size) {
        sp(context).edit().putInt("size", size).apply();
    }

    /**
     * 1000 is opaque.
     */
    public static int getAlpha(Context context) {
        // Values are stored unchecked; the default is the opaque 1000.
        return sp(context).getInt("alpha", 1000);
    }

    public static void setAlpha(Context context, int alpha) {
        sp(context).edit().putInt("alpha", alpha).apply();
    }

    /**
     * 0 move, 1 stop, 2 slide.
     */
    public static int getBallType(Context context) {
        // This reads 0 (move) until set.
        return sp(context).getInt("ballType", 0);
    }

    public static void setBallType(Context context, int type) {
        sp(context).edit().putInt("ballType", type).apply();
    }

    /**
     * 0 toast, 1 share, 2 edit.
     */
    public static int getResultType(Context context) {
        // This reads 0 (toast) until set.
        return sp(context).getInt("resultType", 0);
    }

    public static void setResultType(Context context, int type) {
        sp(context).edit().putInt("resultType", type).apply();
    }
}
