package com.drarovia.slurlscheme.wxapi;

import android.app.Activity;
import android.content.Context;

/**
 * Not yet written (issue 7): the stored session and the VIP prompt. This shell only compiles and
 * answers "nobody logged in, not VIP".
 */
public class YYPaySDK {
    private static final YYPaySDK ourInstance = new YYPaySDK();

    public static YYPaySDK getInstance() {
        return ourInstance;
    }

    private YYPaySDK() {
    }

    public boolean checkLogin(Activity activity) {
        return true;
    }

    public void loginOut() {
    }

    public static String getSessionID(Context context) {
        return "";
    }

    public static boolean getLoginByWx(Context context) {
        return false;
    }

    public static String getWxNickName(Context context) {
        return "";
    }

    public static String getWxImg(Context context) {
        return "";
    }

    public static boolean getVip(Context context) {
        return false;
    }

    public static String getOffTime(Context context) {
        return "";
    }

    public static void checkVIP(Activity activity, String msg) {
    }
}
