package com.drarovia.slurlscheme.BallSDK;

import android.content.Context;

import com.drarovia.slurlscheme.Bean.BindBean;

/**
 * Not yet written (issue 5): runs a bound action. This shell only compiles.
 */
public class ActionSDK {
    private static final ActionSDK ourInstance = new ActionSDK();

    public static ActionSDK getInstance() {
        return ourInstance;
    }

    private ActionSDK() {
    }

    public void doAction(Context context, BindBean bindBean) {
    }
}
