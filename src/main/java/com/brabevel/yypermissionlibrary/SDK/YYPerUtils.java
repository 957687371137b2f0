package com.brabevel.yypermissionlibrary.SDK;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import java.lang.reflect.Method;

/**
 * The permission checks and requests: overlay and background-popup permissions and their
 * settings screens, and the runtime permissions the wallpaper switch asks for.
 */
public class YYPerUtils {
    /**
     * Set by init, which must run before hasOp, openOp or hasBgOp.
     */
    private static Context sContext;
    // MIUI's app-op for starting screens from the background (后台弹出界面).
    private static final int OP_BACKGROUND_START_ACTIVITY = 10021;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * Overlay (draw over other apps) permission.
     */
    public static boolean hasOp() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(sContext);
    }

    /**
     * Opens this app's overlay permission screen.
     */
    public static void openOp() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + sContext.getPackageName()));
        // The start comes from the application context, so NEW_TASK is required.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sContext.startActivity(intent);
    }

    /**
     * The background-popup permission; only MIUI has it, elsewhere it counts as granted.
     */
    public static boolean hasBgOp() {
        // Only Xiaomi builds are checked. Every other maker counts as granted.
        if (!"Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) return true;
        try {
            AppOpsManager ops = (AppOpsManager) sContext.getSystemService(Context.APP_OPS_SERVICE);
            // The int-op form of checkOpNoThrow is hidden, so it is reached by reflection. Any
            // failure, such as a missing method or a bad cast, counts as granted.
            Method check = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            int mode = (int) check.invoke(ops, OP_BACKGROUND_START_ACTIVITY, Process.myUid(), sContext.getPackageName());
            // Only MODE_ALLOWED counts. The ignored, errored and default modes all read as not
            // granted.
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Opens the app details screen of packName.
     */
    public static void gotoSettingByPackName(Context context, String packName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packName, null));
        // NEW_TASK lets any context start this screen, not only an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // image(): reading images (the wallpaper among them) at the running SDK level; sdThree(): the
    // storage permissions of that level. Both go through YYPerActivity.
    public static void image(Activity activity, String msg, OnPerListener listener) {
        // From API 33, image reading has its own media permission, so which permission is asked
        // depends on the SDK level.
        YYPerActivity.request(activity, msg, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{android.Manifest.permission.READ_MEDIA_IMAGES}
                : new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, listener);
    }

    public static void sdThree(Activity activity, String msg, OnPerListener listener) {
        int sdk = Build.VERSION.SDK_INT;
        // API 33 and up asks for images and video, 30 to 32 for read only, and below 30 for read
        // and write. The listener gets true only when all of them are granted.
        YYPerActivity.request(activity, msg, sdk >= 33
                ? new String[]{android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO}
                : sdk >= 30 ? new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}
                : new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, listener);
    }
}
