package com.drarovia.slurlscheme.Safe;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.drarovia.slurlscheme.AD.MyApp;
import com.drarovia.slurlscheme.Util.LayoutDialogUtil;

import java.io.File;
import java.io.IOException;

/**
 * The keep-alive switch: this app's live wallpaper (KeepWallpaperService) keeps its process, and
 * with it the floating ball, alive while the home screen still shows the user's own wallpaper
 * image, saved by the service in FILE_NAME. Holds the tip flag and the saved image's path, asks the
 * system to set the live wallpaper and puts the static one back.
 */
public class DoubleUtils {
    /**
     * Kept in the files directory; KeepWallpaperService writes it and stop reads it back.
     */
    static final String FILE_NAME = "wallpaper.png";
    private static final DoubleUtils ourInstance = new DoubleUtils();

    public static DoubleUtils getInstance() {
        return ourInstance;
    }

    private DoubleUtils() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("DoubleUtils", Context.MODE_PRIVATE);
    }

    /**
     * False until the tip was accepted once.
     */
    public static boolean getShowTip(Context context) {
        // Defaults to false, so the tip shows on first use.
        return sp(context).getBoolean("showTip", false);
    }

    public static void setShowTip(Context context, boolean show) {
        sp(context).edit().putBoolean("showTip", show).apply();
    }

    /**
     * Not cancelable: the user must pick one of the two buttons, and the listener gets true for
     * "开启".
     */
    public static void shwoTip(Activity activity, OnResultClickListener listener) {
        LayoutDialogUtil.showSureDialog(activity, false, "后台保活",
                "开启后，本应用会设为动态壁纸，系统便不会关闭悬浮球；桌面仍显示您当前的壁纸图片。\n关闭开关即恢复原来的静态壁纸。",
                true, true, "取消", "开启", listener);
    }

    /**
     * The path of the saved wallpaper image; "" makes the service read the current one again.
     */
    public static void setSaveBitmap(Context context, String path) {
        sp(context).edit().putString("saveBitmap", path).apply();
    }

    static String getSaveBitmap(Context context) {
        // "" when none was stored; the service then reads the system wallpaper again.
        return sp(context).getString("saveBitmap", "");
    }

    /**
     * True only while a live wallpaper from packName is set; a static wallpaper has no
     * WallpaperInfo.
     */
    public boolean isRunning(Context context, String packName) {
        android.app.WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        return info != null && info.getPackageName().equals(packName);
    }

    /**
     * Opens the system's live-wallpaper screen with this app's service; the user applies it there.
     */
    public void open(Activity activity) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        // Preselects this app's wallpaper service on the system screen.
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(activity, KeepWallpaperService.class));
        activity.startActivity(intent);
    }

    /**
     * Puts the saved image back as the static wallpaper, or the system's default when none was saved.
     */
    public void stop() {
        Context context = MyApp.getContext();
        WallpaperManager manager = WallpaperManager.getInstance(context);
        // Reads the fixed file the service writes, not the stored path.
        Bitmap saved = BitmapFactory.decodeFile(new File(context.getFilesDir(), FILE_NAME).getPath());
        try {
            if (saved != null) {
                manager.setBitmap(saved);
            } else {
                // No saved image: the system's default wallpaper is set.
                manager.clear();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Extends the dialog listener so callers can pass it straight to showSureDialog.
     */
    public interface OnResultClickListener extends LayoutDialogUtil.OnResultClickListener {
    }
}
