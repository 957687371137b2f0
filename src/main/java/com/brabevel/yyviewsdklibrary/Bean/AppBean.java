/*
 * Holds one launchable app's package name, label and icon. YYSDK.choseAPP fills these from its
 * launcher query, reads them back to draw each row and hands the chosen one to its listener.
 */
package com.brabevel.yyviewsdklibrary.Bean;

import android.graphics.drawable.Drawable;

/**
 * A launchable app: its package, name and icon.
 */
public class AppBean {
    private String packageName;
    private String appName;
    private Drawable icon;

    public AppBean(String packageName, String appName, Drawable icon) {
        this.packageName = packageName;
        this.appName = appName;
        this.icon = icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public Drawable getIcon() {
        return icon;
    }
}
