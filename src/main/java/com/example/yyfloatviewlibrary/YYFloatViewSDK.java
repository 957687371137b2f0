package com.example.yyfloatviewlibrary;

/**
 * Not yet written (issue 4): the floating views over other apps, kept by tag. This shell only
 * compiles.
 */
public class YYFloatViewSDK {
    private static final YYFloatViewSDK ourInstance = new YYFloatViewSDK();

    public static YYFloatViewSDK getInstance() {
        return ourInstance;
    }

    private YYFloatViewSDK() {
    }

    public void show(String tag) {
    }

    public void hide(String tag) {
    }
}
