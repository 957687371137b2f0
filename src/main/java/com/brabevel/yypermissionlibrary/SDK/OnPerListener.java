/*
 * Callback that reports whether the requested permissions were granted, with a short message.
 */
package com.brabevel.yypermissionlibrary.SDK;

public interface OnPerListener {
    void result(boolean isGranted, String msg);
}
