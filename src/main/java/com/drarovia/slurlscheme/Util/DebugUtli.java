package com.drarovia.slurlscheme.Util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class DebugUtli {
    /**
     * True for a debug build, whose ApplicationInfo carries the debuggable flag.
     */
    public static boolean isDebugVersion(Context context) {
        // Read from the installed app's flags at run time.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
