package com.drarovia.slurlscheme.AD.TouTiao;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.drarovia.slurlscheme.AD.MyApp;
import com.drarovia.slurlscheme.R;

/**
 * Starts the ad SDK once, on first use, with the app's id (setting R.string.tt_app_id) and hands
 * out its manager.
 */
public class TTAdManagerHolder {
    /**
     * Set after the first init, so later calls only return the manager.
     */
    private static boolean sInit;

    public static TTAdManager get() {
        if (!sInit) {
            TTAdSdk.init(MyApp.getContext(), MyApp.getContext().getString(R.string.tt_app_id));
            sInit = true;
        }
        return TTAdSdk.getAdManager();
    }
}
