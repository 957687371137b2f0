package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's entry point (the SDK is not served; an ad service is not rebuilt):
 * init starts it with the app's id, getAdManager hands out loaders that answer every splash
 * request, on the main thread, with a load failure (no ad).
 */
public class TTAdSdk {
    public static final int ERROR_NO_AD = 20001;
    private static String sAppId;

    public static void init(Context context, String appId) {
        sAppId = appId;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager() {
            @Override
            public TTAdNative createAdNative(Context context) {
                return new TTAdNative() {
                    @Override
                    public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onSplashLoadFail(new CSJAdError(ERROR_NO_AD, "no ad (app " + sAppId + ", slot " + adSlot.getCodeId() + ")"));
                            }
                        });
                    }
                };
            }
        };
    }
}
