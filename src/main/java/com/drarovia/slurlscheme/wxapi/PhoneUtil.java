/*
 * Static helpers that read the app's version name and the device's brand, model, Android release
 * and ID. The ID is what LoginActivity sends to the server as the device ID.
 */
package com.drarovia.slurlscheme.wxapi;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.drarovia.slurlscheme.AD.MyApp;

import java.util.UUID;

/**
 * Facts about this device and this app.
 */
public class PhoneUtil {
    public static String getAPPVersionName() {
        try {
            Context context = MyApp.getContext();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Any failure while reading the package info gives an empty version, so the about
            // screen shows only its prefix.
            return "";
        }
    }

    /**
     * This device's ID: the system's ANDROID_ID, or, where the system gives none, a random ID kept
     * for this install.
     */
    public static String getIMEI(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) return id;
        SharedPreferences sp = context.getSharedPreferences("PhoneUtil", Context.MODE_PRIVATE);
        id = sp.getString("deviceID", "");
        if (TextUtils.isEmpty(id)) {
            // A UUID's 32 hex digits with the dashes removed, cut to the first 16. It is stored so
            // that later calls on this install return the same ID.
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            sp.edit().putString("deviceID", id).apply();
        }
        return id;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
