/*
 * Shows a full-screen splash ad from the ByteDance open ad SDK, then reports back through
 * ADSDK.mOnADResultListener and closes itself. onCreate builds an AdSlot sized to the screen and
 * starts the load. The load callback puts the ad view in the container. The render callback
 * attaches the ad listener, an optional download listener and the click-eye setup. Both failure
 * callbacks and the close callback end in goToMainActivity. mForceGoMain, set in onStop, makes a
 * later onResume leave at once, and a one-second debounce keeps the result listener from firing
 * twice. The click-eye listener works through the SplashClickEyeManager singleton, which holds the
 * ad and views between callbacks.
 */
package com.drarovia.slurlscheme.AD.TouTiao;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.drarovia.slurlscheme.AD.ADSDK;
import com.drarovia.slurlscheme.AD.MyApp;
import com.drarovia.slurlscheme.R;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

public class TTSplashActivity extends Activity {

    private static final String TAG = "SplashActivity00";
    private TTAdNative mTTAdNative;
    private FrameLayout mSplashContainer;
    //开屏广告加载的超时时间
    private static final int AD_TIME_OUT = 3000;
    /**
     * Set once the activity stops, such as after the ad opens another screen, so that returning
     * skips the rest of the splash and leaves at once.
     */
    private boolean mForceGoMain;
    private CSJSplashAd.SplashClickEyeListener mSplashClickEyeListener;
    private SplashClickEyeManager mSplashClickEyeManager;
    private FrameLayout mSplashSplashContainer;
    /**
     * Assigned in onSplashLoadSuccess and read in onSplashRenderSuccess, so the render callback
     * depends on a successful load having arrived first.
     */
    private CSJSplashAd mSplashAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so these two calls keep this
        // order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);  //去掉标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);  //去掉状态栏
        setContentView(R.layout.ad_splash_tt);
        mSplashContainer = (FrameLayout)findViewById(R.id.splash_container);

        // The ad native object has to exist before loadSplashAd, which issues the request through
        // it.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        loadSplashAd();
    }
    @Override
    protected void onResume(){
        // On the first resume the flag is still false, so the ad keeps showing; it only becomes
        // true after an onStop.
        if( mForceGoMain){
            goToMainActivity();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mForceGoMain = true;
    }

    private void loadSplashAd(){
        // Click-eye support starts off for each load and is switched on only when
        // SplashClickEyeListener hears the click-eye view is ready.
        SplashClickEyeManager.getInstance().setSupportSplashClickEye(false);
        //创建开屏广告请求参数AdSlot
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        //开屏广告容器宽度为acceptedWidth，高度使用屏幕高度
        float acceptedWidth = UIUtils.getScreenWidthDp(this);
        int screenWidthPx = UIUtils.getScreenWidthInPx(this);
        int screenHeightPx = UIUtils.getScreenHeight(this);
        float screenHeightDp = UIUtils.px2dip(this, screenHeightPx);

        // The express size is given in dp (screen width, and full screen height converted from px)
        // while the image size is in raw pixels, so both cover the whole screen; the code id comes
        // from ADSDK.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ADSDK.getT_SPLASH_ID(MyApp.getContext()))
                .setExpressViewAcceptedSize(acceptedWidth, screenHeightDp)
                .setImageAcceptedSize(screenWidthPx, screenHeightPx)
                .build();

        //请求广告
        CSJSplashAd.SplashAdListener splashAdListener = new SplashAdListener(this);
        // AD_TIME_OUT (3000 ms) is passed as the load timeout; the outcome arrives in one of the
        // four callbacks below.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                Log.e(TAG, "CSJActivity-onSplashLoadSuccess");
                // A null ad only returns here; this path neither shows anything nor calls
                // goToMainActivity.
                if (ad == null) {
                    return;
                }
                mSplashAd = ad;
                //把SplashView 添加到ViewGroup中
                mSplashAd.showSplashView(mSplashContainer);
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.e(TAG, "CSJActivity-onSplashLoadFail, errorCode: " + error.getCode() + ", errorMsg: " + error.getMsg());
                showToast(error.getMsg());
                goToMainActivity();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Log.e(TAG, "CSJActivity-onSplashRenderSuccess");
                // splashAdListener was built before the request; attaching it now routes show,
                // click and close events, and close ends the splash.
                mSplashAd.setSplashAdListener(splashAdListener);
                // An interaction type of 4 also gets a download listener, which only logs download
                // progress.
                if (ad.getInteractionType() == 4) {
                    SplashDownloadListener downloadListener = new SplashDownloadListener();
                    mSplashAd.setDownloadListener(downloadListener);
                }
                // The click-eye setup uses the view taken from the rendered ad, and skips itself
                // if that view is null.
                initSplashClickEyeData(mSplashAd, ad.getSplashView());
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                Log.e(TAG, "CSJActivity-onSplashRenderFail, errorCode: " + error.getCode() + ", errorMsg: " + error.getMsg());
                showToast(error.getMsg());
                goToMainActivity();
            }
        }, AD_TIME_OUT);
    }

    /**
     * Writes a debug log only; no toast is shown.
     */
    private void showToast(String str){
        Log.d(TAG, "ADSDK00=" + str);
    }

    /**
     * Starts at 0, so the first call to goToMainActivity always passes the debounce check.
     */
    private long lastTriggerTime = 0;
    private void goToMainActivity(){
        long time = System.currentTimeMillis();
        //防止重复触发
        if( time - lastTriggerTime < 1000){
            return;
        }
        lastTriggerTime = time;
        // The result is reported as true with an empty message on every path that gets here,
        // whether the ad showed or failed, and no other screen is started.
        if (ADSDK.mOnADResultListener != null){
            ADSDK.mOnADResultListener.result(true, "");
        }
        finish();
    }

    //点睛部分
    private void initSplashClickEyeData(CSJSplashAd splashAd, View splashView) {
        if (splashAd == null || splashView == null) {
            return;
        }
        // The listener keeps the activity, ad, container and splash view so it can run the
        // click-eye animation later.
        mSplashClickEyeListener = new SplashClickEyeListener(this, splashAd, mSplashContainer, splashView);
        splashAd.setSplashClickEyeListener(mSplashClickEyeListener);
        mSplashClickEyeManager = SplashClickEyeManager.getInstance();
        // The manager also receives the decor view, alongside the ad and its splash view.
        mSplashClickEyeManager.setCSJSplashInfo(splashAd, splashView, getWindow().getDecorView());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Back and Home key-downs report not handled without reaching the Activity's default key
        // handling, so the usual back behaviour is skipped while the splash shows.
        if(keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME){
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * Inner class, so goToMainActivity reaches the outer activity directly; the WeakReference is
     * used only by the local showToast.
     */
    public class SplashAdListener implements CSJSplashAd.SplashAdListener {

        public WeakReference<Activity> mContextRef;

        public SplashAdListener(Activity context) {
            mContextRef = new WeakReference<Activity>(context);
        }

        @Override
        public void onSplashAdShow(CSJSplashAd ad) {
            Log.d(TAG, "onAdShow");
            showToast(mContextRef.get(), "开屏广告展示");
        }

        @Override
        public void onSplashAdClick(CSJSplashAd ad) {
            Log.d(TAG, "onAdClicked");
            showToast(mContextRef.get(), "开屏广告点击");
        }

        @Override
        public void onSplashAdClose(CSJSplashAd ad, int closeType) {
            // Close types 1, 2 and 3 are logged with the labels in their strings and any other
            // value logs nothing, but every close ends in goToMainActivity.
            if (closeType == 1) {
                showToast(mContextRef.get(), "开屏广告点击跳过 ");
            } else if (closeType == 2) { //倒计时的结束也会走此回调
                showToast(mContextRef.get(), "开屏广告点击倒计时结束");
            } else if (closeType == 3){ //点击跳转的结束也会走此回调
                showToast(mContextRef.get(), "点击跳转");
            }
            goToMainActivity();
        }

        private void showToast(Context context, String str) {
            // Nothing is logged once the activity has been collected or when the text is empty.
            if (context == null || TextUtils.isEmpty(str)) {
                return;
            }
            Log.d(TAG, "ADSDK00=" + str);
        }


    }

    /**
     * Static, so it keeps no link to the activity.
     */
    public static class SplashDownloadListener implements TTAppDownloadListener{

        /**
         * Per-listener flag, so the downloading message is logged once however many progress
         * callbacks arrive.
         */
        private boolean hasShow = false;
        @Override
        public void onIdle() {

        }
        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            if (!hasShow) {
                Log.d(TAG, "下载中...");
                hasShow = true;
            }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName,
                                     String appName) {
            Log.d(TAG, "下载暂停...");
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d(TAG, "下载失败...");
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            Log.d(TAG, "下载完成...");
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            Log.d(TAG, "安装完成...");
        }
    }

    public static class SplashClickEyeListener implements CSJSplashAd.SplashClickEyeListener{

        /**
         * The activity is held through a SoftReference, so each use checks get() for null first.
         */
        private SoftReference<Activity> mActivity;
        private CSJSplashAd mSplashAd;
        private ViewGroup mSplashContainer;
        private View mSplashView;

        public SplashClickEyeListener(Activity activity, CSJSplashAd splashAd, ViewGroup splashContainer, View splashView) {
            this.mActivity = new SoftReference<>(activity);
            this.mSplashAd = splashAd;
            this.mSplashContainer = splashContainer;
            this.mSplashView = splashView;
        }

        @Override
        public void onSplashClickEyeClose() {
            Log.d("TTSplashActivity", "onSplashClickEyeClose");
            SplashClickEyeManager manager = SplashClickEyeManager.getInstance();
            manager.isSupportSplashClickEye();
            // When the click-eye view closes, the manager's stored ad and views are cleared.
            manager.clearCSJSplashStaticData();
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd splashAd) {
            Log.d("TTSplashActivity", "onSplashClickEyeCanShow ");
            // Support is marked on before the animation starts.
            SplashClickEyeManager.getInstance().setSupportSplashClickEye(true);
            startSplashAnimationStart(splashAd);
        }

        @Override
        public void onSplashClickEyeClick() {
            Log.d("TTSplashActivity", "onSplashClickEyeClick 点睛点击");
        }

        private void finishActivity() {
            if (mActivity.get() == null) {
                return;
            }
            mActivity.get().finish();
        }

        // 展示开屏点睛的逻辑
        private void startSplashAnimationStart(final CSJSplashAd splashAd) {
            // The animation needs a live activity, the ad and a container; if any is missing
            // nothing is shown.
            if (mActivity.get() == null || splashAd == null || mSplashContainer == null) {
                return;
            }
            // When the manager's animation ends, the ad shows its click-eye view in the same
            // container, and the stored data is cleared straight after.
            SplashClickEyeManager.getInstance().startSplashClickEyeAnimation(this.mSplashView, this.mSplashContainer, new SplashClickEyeManager.AnimationCallBack() {
                @Override
                public void animationStart(int animationTime) {
                }
                @Override
                public void animationEnd() {
                    //把splashview添加到view上
                    splashAd.showSplashClickEyeView(mSplashContainer);
                    SplashClickEyeManager.getInstance().clearCSJSplashStaticData();
                }
            });
        }
    }
}
