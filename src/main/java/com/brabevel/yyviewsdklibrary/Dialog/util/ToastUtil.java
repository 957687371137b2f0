package com.brabevel.yyviewsdklibrary.Dialog.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Warning and success toasts, shown through the application context that the app hands over at
 * start (init).
 */
public class ToastUtil {
    /**
     * The application context from init, which must run before warning or success.
     */
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * Both kinds look the same: a short toast with the text as given.
     */
    public static void warning(String msg) {
        Toast.makeText(sContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static void success(String msg) {
        Toast.makeText(sContext, msg, Toast.LENGTH_SHORT).show();
    }
}
