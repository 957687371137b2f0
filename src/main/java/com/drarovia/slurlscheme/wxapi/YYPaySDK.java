package com.drarovia.slurlscheme.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.drarovia.slurlscheme.AD.MyApp;
import com.drarovia.slurlscheme.Util.ActivityUtil;
import com.drarovia.slurlscheme.Util.LayoutDialogUtil;

/**
 * The stored session (session ID, WeChat-login flag, nickname, avatar, VIP flag, expiry), the
 * login check and the VIP prompt. An empty session ID means nobody is logged in.
 */
public class YYPaySDK {
    private static final YYPaySDK ourInstance = new YYPaySDK();

    public static YYPaySDK getInstance() {
        return ourInstance;
    }

    private YYPaySDK() {
    }

    /**
     * Every session key lives in this one file, which loginOut clears whole.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("YYPaySDK", Context.MODE_PRIVATE);
    }

    /**
     * True when nobody is logged in; the login screen is then opened.
     */
    public boolean checkLogin(Activity activity) {
        // Empty means nothing was ever stored, or loginOut cleared it.
        if (!TextUtils.isEmpty(getSessionID(activity))) return false;
        ActivityUtil.skipActivity(activity, LoginActivity.class);
        return true;
    }

    public void loginOut() {
        // Removes every key in the file, so getSessionID then returns "" and getVip returns false.
        sp(MyApp.getContext()).edit().clear().apply();
    }

    /** Stores a session that the server gave (by device login or WeChat login). */
    static void saveLogin(String sessionID, boolean byWx, String nickName, String img) {
        // One editor and one apply write all four keys together, so a new session never keeps an
        // older login's WeChat details.
        sp(MyApp.getContext()).edit().putString("sessionID", sessionID).putBoolean("loginByWx", byWx)
                .putString("wxNickName", nickName).putString("wxImg", img).apply();
    }

    /**
     * Called only with values the server returned.
     */
    static void saveVip(boolean vip, String offTime) {
        sp(MyApp.getContext()).edit().putBoolean("vip", vip).putString("offTime", offTime).apply();
    }

    public static String getSessionID(Context context) {
        return sp(context).getString("sessionID", "");
    }

    public static boolean getLoginByWx(Context context) {
        return sp(context).getBoolean("loginByWx", false);
    }

    public static String getWxNickName(Context context) {
        return sp(context).getString("wxNickName", "");
    }

    public static String getWxImg(Context context) {
        return sp(context).getString("wxImg", "");
    }

    public static boolean getVip(Context context) {
        return sp(context).getBoolean("vip", false);
    }

    public static String getOffTime(Context context) {
        return sp(context).getString("offTime", "");
    }

    /**
     * Shows msg; the sure button opens the VIP screen, or first the login screen, which goes on to
     * the VIP screen after logging in.
     */
    public static void checkVIP(Activity activity, String msg) {
        LayoutDialogUtil.showSureDialog(activity, true, "温馨提示", msg, true, true, "取消", "开通会员", new LayoutDialogUtil.OnResultClickListener() {
            @Override
            public void result(boolean isSure) {
                if (!isSure) return;
                // An Intent is built here rather than skipActivity, so it can carry TO_VIP.
                // LoginActivity then opens the VIP screen once login succeeds.
                if (TextUtils.isEmpty(getSessionID(activity))) {
                    activity.startActivity(new Intent(activity, LoginActivity.class).putExtra(LoginActivity.TO_VIP, true));
                } else {
                    ActivityUtil.skipActivity(activity, PayVIPActivity.class);
                }
            }
        });
    }
}
