/*
 * Maps a BindBean's ActionEnum to a launch, a system setting or an overlay, and writes images
 * handed over by the image screens into shared storage. doAction picks the branch. Every activity
 * launch passes through start, directly or through view and openApp, so the new-task flag and the
 * failure toast are applied in one place. The singleton keeps one FlashUtils between calls.
 * saveResult runs after an image job and reads the result type from DataUtil to choose what
 * follows the save.
 */
package com.drarovia.slurlscheme.BallSDK;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.brabevel.urlschemeibrary.Core.Zxing.LinkEnum;
import com.brabevel.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.drarovia.slurlscheme.Bean.BindBean;
import com.drarovia.slurlscheme.Bean.DetailBean;
import com.drarovia.slurlscheme.Util.DataUtil;
import com.example.yyfloatviewlibrary.YYFloatViewSDK;

import java.io.File;
import java.io.OutputStream;

/**
 * Runs the action a tile or a menu row is bound to, from an activity or from the application
 * context (then with the new-task flag), and saves the images the image actions make.
 */
public class ActionSDK {
    /**
     * The single instance holds the one FlashUtils, so each torch action reaches the same helper.
     */
    private static final ActionSDK ourInstance = new ActionSDK();
    /**
     * Null until the first SYSTEM_LIGHT action, then kept for all later ones.
     */
    private FlashUtils mFlashUtils;

    public static ActionSDK getInstance() {
        return ourInstance;
    }

    private ActionSDK() {
    }

    public void doAction(Context context, BindBean bindBean) {
        ActionEnum actionEnum = bindBean.getActionEnum();
        // A bean without detail gets an empty DetailBean, so the detail getters below need no null
        // check. An enum value with no case below does nothing.
        DetailBean detail = bindBean.getDetailBean() == null ? new DetailBean() : bindBean.getDetailBean();
        // Any action whose name starts with "Link" is looked up in LinkEnum under the same name,
        // so those constants must match by name in both enums; valueOf throws
        // IllegalArgumentException when LinkEnum has no such constant.
        if (actionEnum.name().startsWith("Link")) {
            // LinkEnum keeps its schemes verbatim, some with "&amp;" between parameters.
            view(context, LinkEnum.valueOf(actionEnum.name()).getUrlScheme().replace("&amp;", "&"));
            return;
        }
        switch (actionEnum) {
            case TOOL_UrlScheme:
                view(context, detail.getUrlScheme());
                break;
            case TOOL_CALL:
                // ACTION_DIAL only fills the number into the dialer; the user still places the
                // call.
                start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + detail.getPhone())));
                break;
            case TOOL_WEB:
                view(context, detail.getWeb());
                break;
            case TOOL_BAIDU:
                view(context, "https://www.baidu.com/");
                break;
            case APP_OPEN:
                openApp(context, detail.getPack_name());
                break;
            case SYSTEM_VOLUME_NUM:
                AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                // Progress is read as a percent of the music stream's maximum, and the
                // multiplication comes before the division to keep integer precision: max 15 and
                // progress 50 give 750 / 100 = 7. FLAG_SHOW_UI shows the system volume panel.
                am.setStreamVolume(AudioManager.STREAM_MUSIC, max * detail.getProgress() / 100, AudioManager.FLAG_SHOW_UI);
                break;
            case SYSTEM_SCREEN_NUM:
                // From M on, writing system settings needs a grant the user gives on a settings
                // page. Without it, that page opens for this package and the brightness stays
                // unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(context)) {
                    start(context, new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName())));
                    return;
                }
                // Manual mode is written first so that the next value is used as a fixed level and
                // not left to automatic brightness.
                Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                // Brightness runs from 0 to 255: progress 40 gives 255 * 40 / 100 = 102.
                Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255 * detail.getProgress() / 100);
                break;
            case SYSTEM_LIGHT:
                // Built from the application context, so the kept helper holds no reference to the
                // calling activity.
                if (mFlashUtils == null) mFlashUtils = new FlashUtils(context.getApplicationContext());
                mFlashUtils.converse();
                break;
            case SYSTEM_MODEL_QUEIT:
                ringer(context, AudioManager.RINGER_MODE_SILENT);
                break;
            case SYSTEM_MODEL_VIBRARY:
                ringer(context, AudioManager.RINGER_MODE_VIBRATE);
                break;
            case SYSTEM_MODEL_STANDER:
                ringer(context, AudioManager.RINGER_MODE_NORMAL);
                break;
            case TOOL_WX_SAO:
                Intent wx = new Intent(Intent.ACTION_VIEW);
                // The target is a component of another package, named explicitly. If that package
                // is absent, start catches ActivityNotFoundException and shows its toast.
                wx.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
                wx.putExtra("LauncherUI.From.Scaner.Shortcut", true);
                wx.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                start(context, wx);
                break;
            case TOOL_ZFB_SAO:
                // These reuse the schemes of fixed LinkEnum entries, not the Link-named actions
                // handled above.
                view(context, LinkEnum.Link6.getUrlScheme());
                break;
            case TOOL_ZFB_FU:
                view(context, LinkEnum.Link5.getUrlScheme());
                break;
            case TOOL_ZFB_SHOU:
                view(context, "alipays://platformapi/startapp?appId=20000123");
                break;
            case Z_TB:
                view(context, "taobao://tb.cn/n/scancode");
                break;
            case Z_MT:
                view(context, "imeituan://www.meituan.com/scanQRCode");
                break;
            case Z_BILI:
                view(context, "bilibili://qrscan");
                break;
            case Z_WB:
                view(context, "sinaweibo://qrcode");
                break;
            case Z_YSF:
                view(context, LinkEnum.Link29.getUrlScheme());
                break;
            // No scan page scheme is known for these: the app itself is launched.
            case Z_JD:
                openApp(context, "com.jingdong.app.mall");
                break;
            case Z_FS:
                openApp(context, "com.ss.android.lark");
                break;
            case Z_DD:
                openApp(context, "com.alibaba.android.rimet");
                break;
            case Z_DY:
                openApp(context, "com.ss.android.ugc.aweme");
                break;
            case Z_ZH:
                openApp(context, "com.zhihu.android");
                break;
            case Z_BD:
                openApp(context, "com.baidu.searchbox");
                break;
            case TOOL_LOCK:
                lock(context);
                break;
            case TOOL_SHORTCUT_FULL:
            case TOOL_SHORTCUT_RECT:
                // Both screenshot actions open ShotActivity; the "rect" extra is true only for the
                // rectangle variant.
                start(context, new Intent(context, ShotActivity.class).putExtra("rect", actionEnum == ActionEnum.TOOL_SHORTCUT_RECT));
                break;
            case Tool_Water:
            case Tool_Magic:
                // Both image actions open ImageActivity, whose "job" extra selects the watermark
                // or the erase mode there.
                start(context, new Intent(context, ImageActivity.class).putExtra("job", actionEnum == ActionEnum.Tool_Water ? "water" : "magic"));
                break;
        }
    }

    private void view(Context context, String url) {
        // A null or empty address gives a toast instead of a parse, so Uri.parse never receives
        // null.
        if (url == null || url.isEmpty()) {
            ToastUtil.warning("没有可打开的地址");
            return;
        }
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void openApp(Context context, String packName) {
        // getLaunchIntentForPackage returns null for a package that is not installed or has no
        // launcher activity. A null name takes the same toast path.
        Intent intent = packName == null ? null : context.getPackageManager().getLaunchIntentForPackage(packName);
        if (intent == null) {
            ToastUtil.warning("该应用未安装");
            return;
        }
        start(context, intent);
    }

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context,
     * such as the application context. A missing handler or a refused launch ends in a toast
     * instead of an exception.
     */
    static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            ToastUtil.warning("应用未安装或无法打开");
        }
    }

    /**
     * Leaving or entering silent mode needs do-not-disturb access from N on; without it, that
     * settings screen opens instead.
     */
    private void ringer(Context context, int mode) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Access is needed only when entering or leaving silent; a switch between vibrate and
        // normal skips the check.
        boolean dnd = mode == AudioManager.RINGER_MODE_SILENT || am.getRingerMode() == AudioManager.RINGER_MODE_SILENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && dnd && !nm.isNotificationPolicyAccessGranted()) {
            ToastUtil.warning("请允许勿扰权限");
            start(context, new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS));
            return;
        }
        am.setRingerMode(mode);
    }

    /**
     * 模拟黑屏: a black cover over everything, removed by a double tap.
     */
    private void lock(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            start(context, new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName())));
            return;
        }
        // The application context is used for the window manager and the view, so the cover is not
        // tied to the calling activity's window.
        final WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        final View cover = new View(context.getApplicationContext());
        cover.setBackgroundColor(Color.BLACK);
        // Hides the status and navigation bars; sticky immersive mode lets them slide in briefly
        // and hide again.
        cover.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        cover.setOnTouchListener(new View.OnTouchListener() {
            long mLastDown;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Two downs less than 400 ms apart remove the cover: downs at 10000 and 10250
                    // ms differ by 250 and close it. mLastDown starts at 0, and the event time is
                    // counted from boot, so the first tap on its own does not close it.
                    if (event.getEventTime() - mLastDown < 400) {
                        wm.removeView(cover);
                    }
                    mLastDown = event.getEventTime();
                }
                // Every touch is consumed, so nothing beneath the cover receives input.
                return true;
            }
        });
        // The window type comes from the float view library. Full-screen, no-limit layout and an
        // opaque format make the black view cover the whole display, including the bars.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                YYFloatViewSDK.overlayType(),
                WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.OPAQUE);
        wm.addView(cover, lp);
        ToastUtil.success("双击屏幕退出黑屏");
    }

    /**
     * Saves the bitmap as a PNG in Pictures, then does what the result type asks: 0 a toast with
     * where it went, 1 the share sheet, 2 the image opened for editing.
     */
    public void saveResult(Context context, Bitmap bitmap) {
        // The millisecond timestamp gives each save its own file name.
        String name = "IMG_" + System.currentTimeMillis() + ".png";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // From Q on, MediaStore places the file through RELATIVE_PATH. Before Q, the absolute path
        // in DATA picks the file in the public Pictures directory, which needs the storage write
        // permission that ImageActivity requests on M to P.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            values.put(MediaStore.Images.Media.DATA, new File(dir, name).getPath());
        }
        Uri uri = null;
        // A failure while inserting, opening or compressing resets uri to null, so one toast below
        // handles every failure.
        try {
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            OutputStream out = context.getContentResolver().openOutputStream(uri);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            uri = null;
        }
        if (uri == null) {
            ToastUtil.warning("图片保存失败");
            return;
        }
        switch (DataUtil.getResultType(context)) {
            case 1:
                Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                start(context, Intent.createChooser(send, "分享图片"));
                break;
            case 2:
                // The editor gets both read and write grants, so it can save changes back to the
                // same entry.
                Intent edit = new Intent(Intent.ACTION_EDIT).setDataAndType(uri, "image/png")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                start(context, edit);
                break;
            default:
                ToastUtil.success("已保存到 " + Environment.DIRECTORY_PICTURES + "/" + name);
        }
    }
}
