package com.drarovia.slurlscheme.AD;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.drarovia.slurlscheme.AD.TouTiao.TTSplashActivity;
import com.drarovia.slurlscheme.R;

/**
 * The ads: showAD opens the splash ad screen (TTSplashActivity), which reports back through
 * mOnADResultListener when it ends. mIsGDT (off by default) turns the ads off.
 */
public class ADSDK {
    public static boolean mIsGDT = false;
    // The account server (stand-in: stubs/server) on this machine; the start and tests point it at
    // the port of the server they start.
    public static String HOST = "http://localhost:8765";
    /**
     * Holds only the listener of the latest showAD. A later call replaces one that is still
     * waiting.
     */
    public static OnBasicListener mOnADResultListener;
    private static final ADSDK ourInstance = new ADSDK();

    public static ADSDK getInstance() {
        return ourInstance;
    }

    private ADSDK() {
    }

    public boolean isNetworkConnected(Context context) {
        // A null context or no active network gives false.
        if (context != null) {
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (info != null) return info.isAvailable();
        }
        return false;
    }

    /**
     * isVideo is not used: only the splash ad is shown.
     */
    public void showAD(Activity activity, boolean isVideo, final OnADFinishListener listener) {
        // Clears itself before passing the result on, so one finish answers once, and a showAD
        // started from the listener keeps its own listener. listener must not be null.
        mOnADResultListener = new OnBasicListener() {
            @Override
            public void result(boolean isSuccess, String msg) {
                mOnADResultListener = null;
                listener.result(isSuccess);
            }
        };
        activity.startActivity(new Intent(activity, TTSplashActivity.class));
    }

    /**
     * The splash ad slot's code id, a setting (R.string.tt_splash_id).
     */
    public static String getT_SPLASH_ID(Context context) {
        return context.getString(R.string.tt_splash_id);
    }

    public interface OnADFinishListener {
        void result(boolean isSuccess);
    }
}
