package com.drarovia.slurlscheme.AD.TouTiao;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * The splash ad's "click-eye": holds the loaded splash ad, its view and the splash screen's decor
 * view while the ad may shrink into a small window, and runs that shrink into the bottom-right
 * corner of the container.
 */
public class SplashClickEyeManager {
    private static final int ANIMATION_TIME = 300;
    /**
     * One shared instance. Its fields outlive any single splash screen until
     * clearCSJSplashStaticData drops them.
     */
    private static final SplashClickEyeManager ourInstance = new SplashClickEyeManager();
    /**
     * Starts false, so startSplashClickEyeAnimation does nothing until support is switched on.
     */
    private boolean mSupportSplashClickEye;
    private CSJSplashAd mSplashAd;
    private View mSplashView;
    private View mDecorView;

    public static SplashClickEyeManager getInstance() {
        return ourInstance;
    }

    private SplashClickEyeManager() {
    }

    public void setSupportSplashClickEye(boolean support) {
        mSupportSplashClickEye = support;
    }

    public boolean isSupportSplashClickEye() {
        return mSupportSplashClickEye;
    }

    public void setCSJSplashInfo(CSJSplashAd splashAd, View splashView, View decorView) {
        mSplashAd = splashAd;
        mSplashView = splashView;
        mDecorView = decorView;
    }

    /**
     * Shrinks splashView to a third of the container's width and moves it into the container's
     * bottom-right corner, 16 dp from its edges. Runs only while the click-eye is supported.
     */
    public void startSplashClickEyeAnimation(View splashView, ViewGroup container, final AnimationCallBack callBack) {
        if (!mSupportSplashClickEye || splashView == null || container == null) {
            return;
        }
        // Makes the view end at a third of the container's width. For example, a 1080 px container
        // and a 1080 px view give a scale of 0.333.
        float scale = container.getWidth() / 3f / splashView.getWidth();
        float margin = 16 * container.getResources().getDisplayMetrics().density;
        // With the pivot at top-left, the scaled view's left edge stays at getLeft() +
        // translationX. The translation maths below relies on this.
        splashView.setPivotX(0);
        splashView.setPivotY(0);
        // The view ends with its right edge one margin from the container's right edge. At density
        // 3, the margin is 48 px. A 1080 px view scaled to 360 px then gets translationX 1080 - 48
        // - 360 - 0 = 672. Bottom is handled the same way.
        splashView.animate()
                .scaleX(scale)
                .scaleY(scale)
                .translationX(container.getWidth() - margin - splashView.getWidth() * scale - splashView.getLeft())
                .translationY(container.getHeight() - margin - splashView.getHeight() * scale - splashView.getTop())
                .setDuration(ANIMATION_TIME)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // callBack is used without a null check, so callers must pass one.
                        callBack.animationStart(ANIMATION_TIME);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        callBack.animationEnd();
                    }
                })
                .start();
    }

    /**
     * Drops the ad and view references so they can be collected. The support flag is left as it
     * is.
     */
    public void clearCSJSplashStaticData() {
        mSplashAd = null;
        mSplashView = null;
        mDecorView = null;
    }

    public interface AnimationCallBack {
        void animationStart(int animationTime);

        void animationEnd();
    }
}
