/*
 * Covers the settings screen's keep-alive switch, which works through a live wallpaper service.
 * Without overlay permission the switch turns back off. The first time it is turned on it shows a
 * tip, then asks for storage permissions through the permission library's screen, then opens the
 * system live wallpaper picker for the service, and on resume the switch reflects whether the
 * service runs. Turning it off puts back a saved image, and the service's engine saves the current
 * wallpaper when no path is stored. DoubleUtils preferences carry the tip flag and the saved path
 * between these steps.
 */
package com.drarovia.slurlscheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Switch;

import com.brabevel.yypermissionlibrary.SDK.YYPerActivity;
import com.drarovia.slurlscheme.AD.MyApp;
import com.drarovia.slurlscheme.Activity.AppSettingActivity;
import com.drarovia.slurlscheme.Safe.DoubleUtils;
import com.drarovia.slurlscheme.Safe.KeepWallpaperService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveWallpaperTest {
    private Application app;
    private ShadowApplication shadowApp;
    private WallpaperManager wallpaper;
    /**
     * Names the service as a wallpaper component. It is used both to check the picker's extra and
     * to make the service the current wallpaper.
     */
    private final ComponentName service = new ComponentName("com.drarovia.slurlscheme", KeepWallpaperService.class.getName());

    @Before
    public void setUp() {
        app = (Application) MyApp.getContext();
        shadowApp = shadowOf(app);
        wallpaper = WallpaperManager.getInstance(app);
        ShadowSettings.setCanDrawOverlays(true);
    }

    private static Switch safeSwitch(AppSettingActivity activity) {
        ViewGroup row = activity.findViewById(R.id.id_safe_layout);
        // The switch is the last child of the safe row.
        return (Switch) row.getChildAt(row.getChildCount() - 1);
    }

    // Answers the permission screen that the last request started, as the system dialog would.
    private void answerPermissions(boolean grant, String... expected) {
        // A permission request first starts the library's permission screen. Building that screen
        // from the intent makes it ask the system, which Robolectric records as a
        // REQUEST_PERMISSIONS start.
        Intent intent = shadowApp.getNextStartedActivity();
        assertEquals(YYPerActivity.class.getName(), intent.getComponent().getClassName());
        YYPerActivity screen = Robolectric.buildActivity(YYPerActivity.class, intent).setup().get();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowApp.getNextStartedActivity().getAction());
        // The asked list must match the expected one exactly and in order.
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertEquals(String.join(",", expected), String.join(",", asked));
        // Results start all zero, which is PERMISSION_GRANTED, so a grant needs only the shadow
        // grant. A refusal fills them with PERMISSION_DENIED.
        int[] results = new int[asked.length];
        if (grant) shadowApp.grantPermissions(asked);
        else java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        // Hands the answer straight to the screen, which must then finish; idling runs any work
        // queued after it.
        screen.onRequestPermissionsResult(1, asked, results);
        assertTrue(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutOverlayPermissionTheSwitchTurnsBackOff() {
        ShadowSettings.setCanDrawOverlays(false);
        AppSettingActivity activity = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        safeSwitch(activity).performClick();
        assertFalse(safeSwitch(activity).isChecked());
        // The switch reverts before any tip, so no dialog appears and the tip flag stays unset.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(DoubleUtils.getShowTip(app));
    }

    @Test
    public void firstOnShowsTipThenPermissionsOpenTheWallpaperScreenAndResumeShowsItRuns() throws Exception {
        shadowApp.grantPermissions(Manifest.permission.READ_MEDIA_IMAGES); // image(): already held, answered at once
        ActivityController<AppSettingActivity> controller = Robolectric.buildActivity(AppSettingActivity.class).setup();
        AppSettingActivity activity = controller.get();
        assertFalse(safeSwitch(activity).isChecked());
        safeSwitch(activity).performClick();
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(tip);
        // The tip flag is stored only once the tip is confirmed.
        assertFalse(DoubleUtils.getShowTip(app));
        tip.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DoubleUtils.getShowTip(app));

        // After the tip, a toast explains storage use and the screen asks for image and video
        // access. Granting both opens the live wallpaper picker aimed at the service and leaves
        // the switch on.
        assertEquals("本地存储权限申请目的：\n读取本地文件、文件分享、文件保存", ShadowToast.getTextOfLatestToast());
        answerPermissions(true, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Intent open = shadowApp.getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, open.getAction());
        assertEquals(service, open.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertTrue(safeSwitch(activity).isChecked());

        // The user applies it on the system screen and comes back.
        controller.pause();
        // The service is made the current wallpaper while the screen is paused, and resume must
        // then keep the switch on.
        shadowApp.grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        wallpaper.setWallpaperComponent(service);
        controller.resume();
        assertTrue(safeSwitch(activity).isChecked());
        // While the service is the wallpaper, isRunning answers true for this app's package name
        // and false for another.
        assertTrue(DoubleUtils.getInstance().isRunning(activity, "com.drarovia.slurlscheme"));
        assertFalse(DoubleUtils.getInstance().isRunning(activity, "com.other"));
    }

    @Test
    public void refusedImagePermissionTurnsTheSwitchBackOffWithItsToast() {
        // With the tip already shown, the tap goes straight to the permission step, and only
        // READ_MEDIA_IMAGES is asked here.
        DoubleUtils.setShowTip(app, true);
        AppSettingActivity activity = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        safeSwitch(activity).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("设置壁纸需要申请读取壁纸共享图片权限哦", ShadowToast.getTextOfLatestToast());
        answerPermissions(false, Manifest.permission.READ_MEDIA_IMAGES);
        // A refusal turns the switch off with its own toast and opens nothing further.
        assertFalse(safeSwitch(activity).isChecked());
        assertEquals("软件需要申请存储权限才可以正常运行哦！'", ShadowToast.getTextOfLatestToast());
        assertNull(shadowApp.getNextStartedActivity());
    }

    @Test
    public void offClearsThePathAndPutsTheSavedImageBack() throws Exception {
        // Writes a 4x6 image at the path the service uses and stores that path. Making the service
        // the current wallpaper means the screen opens with the switch on.
        Bitmap saved = Bitmap.createBitmap(4, 6, Bitmap.Config.ARGB_8888);
        File file = new File(app.getFilesDir(), "wallpaper.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            saved.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DoubleUtils.setSaveBitmap(app, file.getPath());
        shadowApp.grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        wallpaper.setWallpaperComponent(service);

        AppSettingActivity activity = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        assertTrue(safeSwitch(activity).isChecked());
        safeSwitch(activity).performClick();
        // Turning the switch off clears the live wallpaper and sets the saved 4x6 image as the
        // system wallpaper. The service is no longer reported as running, and an empty path is
        // stored.
        assertFalse(safeSwitch(activity).isChecked());
        assertNull(wallpaper.getWallpaperInfo());
        Bitmap back = shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(4, back.getWidth());
        assertEquals(6, back.getHeight());
        assertFalse(DoubleUtils.getInstance().isRunning(activity, "com.drarovia.slurlscheme"));
        assertEquals("", app.getSharedPreferences("DoubleUtils", 0).getString("saveBitmap", null));
    }

    @Test
    public void serviceWithEmptyPathSavesTheCurrentWallpaperAndStoresItsPath() throws Exception {
        // Starts from a 3x5 current wallpaper and an empty stored path. Creating the engine must
        // copy the wallpaper to files/wallpaper.png and store that path.
        Bitmap current = Bitmap.createBitmap(3, 5, Bitmap.Config.ARGB_8888);
        current.eraseColor(Color.RED);
        wallpaper.setBitmap(current);
        DoubleUtils.setSaveBitmap(app, "");

        KeepWallpaperService keep = Robolectric.buildService(KeepWallpaperService.class).create().get();
        KeepWallpaperService.Engine engine = keep.onCreateEngine();
        // The engine is created and its onCreate called by hand with its own surface holder, as
        // the system does when a live wallpaper starts.
        engine.onCreate(engine.getSurfaceHolder());

        String path = app.getSharedPreferences("DoubleUtils", 0).getString("saveBitmap", "");
        assertEquals(new File(app.getFilesDir(), "wallpaper.png").getPath(), path);
        Bitmap file = BitmapFactory.decodeFile(path);
        assertEquals(3, file.getWidth());
        assertEquals(5, file.getHeight());
    }
}
