/*
 * At process start, passes the application context to the toast, view and permission libraries and
 * records the screen width; these init calls must come before the libraries are used. A lifecycle
 * callback keeps the list of live activities that exit() finishes before killing the process.
 * showFloatView shows or removes the floating ball from stored settings and overlay permission,
 * and sends ball taps to one of three menu styles.
 */
package com.drarovia.slurlscheme.AD;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.widget.ImageView;

import com.brabevel.yypermissionlibrary.SDK.YYPerUtils;
import com.brabevel.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.brabevel.yyviewsdklibrary.YYSDK;
import com.drarovia.slurlscheme.BallSDK.MenuSDK;
import com.drarovia.slurlscheme.R;
import com.drarovia.slurlscheme.Util.DataUtil;
import com.example.yyfloatviewlibrary.YYFloatViewSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * The Application: hands its context to the libraries, keeps the open activities for exit() and
 * the screen width for the menus.
 */
public class MyApp extends Application {
    /**
     * Set in onCreate, so getContext and getInstance return null until the Application has been
     * created.
     */
    private static MyApp sInstance;
    public static int mWidth;
    private final List<Activity> mActivities = new ArrayList<>();
    /**
     * Created on the first showing and reused, so later calls restyle the same view.
     */
    private ImageView mBall;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        mWidth = getResources().getDisplayMetrics().widthPixels;
        ToastUtil.init(this);
        YYSDK.getInstance().init(this);
        YYPerUtils.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Added on creation and removed on destruction, so the list holds the activities
                // not yet destroyed.
                mActivities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                mActivities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static Context getContext() {
        return sInstance;
    }

    public static MyApp getInstance() {
        return sInstance;
    }

    /**
     * Finishes every open activity, then ends the process.
     */
    public void exit() {
        // Loops over a copy, because destruction callbacks remove entries from mActivities.
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        Process.killProcess(Process.myPid());
    }

    /**
     * Puts the floating ball up (or redraws it with the stored place, size, alpha and type) while
     * its switch is on and overlay permission is granted, else takes it down. A tap opens the
     * menu of the stored float mode; a drop stores the place.
     */
    public void showFloatView() {
        // Either condition failing takes the ball down under its key, so switching it off or
        // losing overlay permission both hide it.
        if (!DataUtil.getShowBall(this) || !YYPerUtils.hasOp()) {
            YYFloatViewSDK.getInstance().remove("locationMove");
            return;
        }
        if (mBall == null) {
            mBall = new ImageView(this);
            mBall.setImageResource(R.drawable.icon);
        }
        // The stored alpha is in thousandths, e.g. 500 gives half opacity.
        mBall.setAlpha(DataUtil.getAlpha(this) / 1000f);
        // The key must match the one passed to remove above. The place comes from two stored
        // coordinates, and the size and style come from storage.
        YYFloatViewSDK.getInstance().put("locationMove", mBall, DataUtil.getlocation(this, "X"), DataUtil.getlocation(this, "Y"),
                DataUtil.getSize(this), DataUtil.getBallType(this), new YYFloatViewSDK.OnFloatListener() {
                    @Override
                    public void onClick(View view) {
                        // The mode is read at tap time, so a changed mode applies to the next tap
                        // without showing the ball again; values other than 0, 1 or 2 open no
                        // menu.
                        switch (DataUtil.getFloatModel(MyApp.this)) {
                            case 0:
                                MenuSDK.getInstance().showMenu_Slide(MyApp.this);
                                break;
                            case 1:
                                MenuSDK.getInstance().showMenu_Center(MyApp.this);
                                break;
                            case 2:
                                MenuSDK.getInstance().showMenu_Bottom(MyApp.this);
                                break;
                        }
                    }

                    @Override
                    public void onMoved(int x, int y) {
                        // Each drop stores both coordinates, which the next showFloatView call
                        // reads back as the ball's place.
                        DataUtil.setlocation(MyApp.this, x, "X");
                        DataUtil.setlocation(MyApp.this, y, "Y");
                    }
                });
    }
}
