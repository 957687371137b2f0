package com.drarovia.slurlscheme.AD.TouTiao;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * Not yet written (issue 8): the splash ad's shrink into a corner. This shell only compiles.
 */
public class SplashClickEyeManager {
    private static final SplashClickEyeManager ourInstance = new SplashClickEyeManager();

    public static SplashClickEyeManager getInstance() {
        return ourInstance;
    }

    private SplashClickEyeManager() {
    }

    public void setSupportSplashClickEye(boolean support) {
    }

    public boolean isSupportSplashClickEye() {
        return false;
    }

    public void setCSJSplashInfo(CSJSplashAd splashAd, View splashView, View decorView) {
    }

    public void startSplashClickEyeAnimation(View splashView, ViewGroup container, AnimationCallBack callBack) {
    }

    public void clearCSJSplashStaticData() {
    }

    public interface AnimationCallBack {
        void animationStart(int animationTime);

        void animationEnd();
    }
}
