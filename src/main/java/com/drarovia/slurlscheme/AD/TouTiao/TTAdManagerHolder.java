package com.drarovia.slurlscheme.AD.TouTiao;

import com.bytedance.sdk.openadsdk.TTAdManager;

/**
 * Not yet written (issue 8): starts the ad SDK once and hands out its manager. This shell only
 * compiles.
 */
public class TTAdManagerHolder {
    public static TTAdManager get() {
        return null;
    }
}
