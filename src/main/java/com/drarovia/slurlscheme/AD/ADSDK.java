package com.drarovia.slurlscheme.AD;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Not yet written (issue 8): the ads. Only the network check is done; the rest only compiles.
 */
public class ADSDK {
    public static boolean mIsGDT = false;
    public static String HOST = "http://localhost:8765";
    public static OnBasicListener mOnADResultListener;
    private static final ADSDK ourInstance = new ADSDK();

    public static ADSDK getInstance() {
        return ourInstance;
    }

    private ADSDK() {
    }

    public boolean isNetworkConnected(Context context) {
        if (context != null) {
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (info != null) return info.isAvailable();
        }
        return false;
    }

    public void showAD(Activity activity, boolean isVideo, OnADFinishListener listener) {
    }

    public static String getT_SPLASH_ID(Context context) {
        return "";
    }

    public interface OnADFinishListener {
        void result(boolean isSuccess);
    }
}
