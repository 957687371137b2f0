/*
 * Robolectric tests that drive ActionSDK.doAction through the static run helper and then check
 * what each action left behind. Depending on the action, that is the next started activity or
 * service, a toast, audio and settings state, the torch mode, or window-manager views. Each test
 * reads those results only after run idles the main looper. The image tests go through pick, views
 * and drag to reach ImageActivity, feed it a PNG through registered content streams, and decode
 * the PNG it writes back. The tearDown method resets the static ADSDK.mIsGDT flag, because some
 * tests set it and it would otherwise carry into later tests in the same JVM.
 */
package com.drarovia.slurlscheme;

import static android.media.AudioManager.RINGER_MODE_SILENT;
import static android.media.AudioManager.RINGER_MODE_VIBRATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.drarovia.slurlscheme.AD.ADSDK;
import com.drarovia.slurlscheme.BallSDK.ActionEnum;
import com.drarovia.slurlscheme.BallSDK.ActionSDK;
import com.drarovia.slurlscheme.BallSDK.ImageActivity;
import com.drarovia.slurlscheme.BallSDK.ShotActivity;
import com.drarovia.slurlscheme.BallSDK.ShotService;
import com.drarovia.slurlscheme.Bean.BindBean;
import com.drarovia.slurlscheme.Bean.DetailBean;
import com.drarovia.slurlscheme.Util.DataUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ActionSDKTest {
    @After
    public void tearDown() {
        ADSDK.mIsGDT = false;
    }

    /**
     * Wraps the action in a BindBean with id and name "t" and hands it to the ActionSDK singleton.
     * It then idles the main looper so posted work, such as toasts and dialogs, has run before the
     * caller asserts.
     */
    static void run(Context context, ActionEnum action, DetailBean detail) {
        ActionSDK.getInstance().doAction(context, new BindBean(null, "t", "t", 0, "", action, detail));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void run(Context context, ActionEnum action) {
        run(context, action, new DetailBean());
    }

    /**
     * Pops the oldest not-yet-read activity intent that the application started, or returns null
     * when none is left, so each call consumes exactly one start.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void gridTileAndOpeningActionsStartTheirIntents() {
        ADSDK.mIsGDT = true; // no ad draw before the action
        Activity main = MainActivityTest.start(true).get();
        GridView grid = main.findViewById(R.id.id_gridview);
        // Tile 0 of the seeded grid is expected to open an external app's launcher component.
        grid.getAdapter().getView(0, null, grid).performClick(); // 微信扫一扫
        assertEquals("com.tencent.mm.ui.LauncherUI", next().getComponent().getClassName());

        DetailBean detail = new DetailBean();
        detail.setUrlScheme("weixin://dl/scan");
        detail.setPhone("10086");
        detail.setPack_name("com.demo.app");
        // The same detail carries a scheme, a phone number and a package, so one bean serves the
        // URL-scheme, call and app-open actions below.
        run(main, ActionEnum.TOOL_UrlScheme, detail);
        assertEquals("weixin://dl/scan", next().getDataString());
        run(main, ActionEnum.Link0);
        assertEquals("https://render.alipay.com/p/yuyan/180020380000000023/point-sign-in.html", next().getData().getQueryParameter("url"));
        run(main, ActionEnum.TOOL_CALL, detail);
        Intent dial = next();
        // The dial intent is started from an Activity, so the test expects no
        // FLAG_ACTIVITY_NEW_TASK: the masked value is 0. Compare the application-context test,
        // where that flag must be set.
        assertEquals(Intent.ACTION_DIAL + " tel:10086 0", dial.getAction() + " " + dial.getDataString() + " " + (dial.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK));

        ComponentName app = new ComponentName("com.demo.app", "com.demo.app.Main");
        // Registers a component with a MAIN/LAUNCHER filter so that the package manager can
        // resolve a launch intent for com.demo.app, and APP_OPEN starts that exact component.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(app, filter);
        run(main, ActionEnum.APP_OPEN, detail);
        assertEquals(app, next().getComponent());
    }

    @Test
    public void fromTheApplicationContextNewTaskAndToastsForWhatCannotOpen() {
        Application app = RuntimeEnvironment.getApplication();
        DetailBean detail = new DetailBean();
        detail.setWeb("https://www.example.com/");
        detail.setPack_name("com.not.installed");
        run(app, ActionEnum.TOOL_WEB, detail);
        Intent web = next();
        assertEquals("https://www.example.com/", web.getDataString());
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so the
        // action must add it when given the Application.
        assertTrue((web.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        run(app, ActionEnum.APP_OPEN, detail);
        assertEquals("该应用未安装", ShadowToast.getTextOfLatestToast());
        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent
        // that nothing resolves. The action's failure path then shows a toast, and no start is
        // recorded.
        shadowOf(app).checkActivities(true);
        run(app, ActionEnum.TOOL_ZFB_SAO);
        assertEquals("应用未安装或无法打开", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    @Test
    public void volumeBrightnessAndTorch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AudioManager am = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        DetailBean detail = new DetailBean();
        detail.setProgress(50);
        run(app, ActionEnum.SYSTEM_VOLUME_NUM, detail);
        // A progress of 50 is read as a percentage of the music stream's maximum, so the expected
        // volume is max / 2 in integer arithmetic; for a maximum of 15 that is 7.
        assertEquals(am.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, am.getStreamVolume(AudioManager.STREAM_MUSIC));

        // The first pass denies WRITE_SETTINGS, so the action should only open the permission
        // screen. The second pass allows it, and the brightness is written.
        for (int mode : new int[]{AppOpsManager.MODE_ERRORED, AppOpsManager.MODE_ALLOWED}) {
            shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                    .setMode(AppOpsManager.OP_WRITE_SETTINGS, android.os.Process.myUid(), app.getPackageName(), mode);
            run(app, ActionEnum.SYSTEM_SCREEN_NUM, detail);
        }
        // next() returns the earliest start, which is the settings request from the denied pass.
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, next().getAction()); // asked while not allowed
        // The expected value is half of Android's 0–255 brightness range, rounded down: 255 / 2 =
        // 127.
        assertEquals(127, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));

        // The one FlashUtils outlives a test's application: start from a fresh one on this camera.
        java.lang.reflect.Field f = ActionSDK.class.getDeclaredField("mFlashUtils");
        // The singleton keeps its FlashUtils in a private field, so reflection clears it and the
        // next SYSTEM_LIGHT builds one against this test's CameraManager.
        f.setAccessible(true);
        f.set(ActionSDK.getInstance(), null);
        CameraManager cm = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        // Camera "0" must be registered before the first toggle, or there is no torch to switch.
        shadowOf(cm).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        run(app, ActionEnum.SYSTEM_LIGHT);
        assertTrue(shadowOf(cm).getTorchMode("0"));
        // SYSTEM_LIGHT toggles, so two runs must turn the torch on and then off again.
        run(app, ActionEnum.SYSTEM_LIGHT);
        assertFalse(shadowOf(cm).getTorchMode("0"));
    }

    @Test
    public void ringerModesAskForDoNotDisturbAccessWhenSilenceIsInvolved() {
        Application app = RuntimeEnvironment.getApplication();
        AudioManager am = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(nm).setNotificationPolicyAccessGranted(false);
        // Switching to vibrate needs no Do Not Disturb access, so it succeeds even though access
        // is denied.
        run(app, ActionEnum.SYSTEM_MODEL_VIBRARY);
        assertEquals(RINGER_MODE_VIBRATE, am.getRingerMode());
        // Entering silent mode without access must open the access settings and leave the ringer
        // unchanged.
        run(app, ActionEnum.SYSTEM_MODEL_QUEIT);
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, next().getAction());
        assertEquals(RINGER_MODE_VIBRATE, am.getRingerMode());
        shadowOf(nm).setNotificationPolicyAccessGranted(true);
        run(app, ActionEnum.SYSTEM_MODEL_QUEIT);
        assertEquals(RINGER_MODE_SILENT, am.getRingerMode());
        shadowOf(nm).setNotificationPolicyAccessGranted(false);
        run(app, ActionEnum.SYSTEM_MODEL_STANDER); // leaving silence needs the access too
        assertEquals(RINGER_MODE_SILENT, am.getRingerMode());
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, next().getAction());
    }

    @Test
    public void blackCoverNeedsTheOverlayAndGoesOnADoubleTap() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(false);
        // Without overlay permission, the lock action asks for it instead of adding a view.
        run(app, ActionEnum.TOOL_LOCK);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, next().getAction());
        ShadowSettings.setCanDrawOverlays(true);
        run(app, ActionEnum.TOOL_LOCK);
        // The cover is added through the WindowManager, so the shadow's view list shows whether it
        // is present.
        ShadowWindowManagerImpl wm = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        View cover = wm.getViews().get(0);
        // Downs at 1000 ms and 2000 ms are a full second apart, so the cover must stay.
        for (long t : new long[]{1000, 2000}) cover.dispatchTouchEvent(MotionEvent.obtain(0, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(1, wm.getViews().size()); // taps a second apart are no double tap
        // This down comes 200 ms after the one at 2000 ms, so it completes a double tap and the
        // cover is removed.
        cover.dispatchTouchEvent(MotionEvent.obtain(0, 2200, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(0, wm.getViews().size());
    }

    @Test
    public void screenshotAsksConsentThenStartsTheCaptureService() {
        // The screenshot action starts ShotActivity from a plain Activity, and that intent is then
        // used to build the real ShotActivity.
        run(Robolectric.buildActivity(Activity.class).setup().get(), ActionEnum.TOOL_SHORTCUT_RECT);
        Activity consent = Robolectric.buildActivity(ShotActivity.class, next()).setup().get();
        ShadowActivity.IntentForResult ask = shadowOf(consent).getNextStartedActivityForResult();
        // Answering ShotActivity's request for a result with RESULT_OK makes it start ShotService
        // and finish.
        shadowOf(consent).receiveResult(ask.intent, Activity.RESULT_OK, new Intent());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ShotService.class.getName(), service.getComponent().getClassName());
        assertTrue(service.getBooleanExtra("rect", false));
        assertTrue(consent.isFinishing());
    }

    /**
     * Encodes the bitmap losslessly at quality 100, so decoded pixels match the source exactly.
     */
    static byte[] png(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    static Bitmap decode(ByteArrayOutputStream saved) {
        return BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size());
    }

    /** Runs an image action up to the picked image; the saved PNG goes to saved. */
    static ImageActivity pick(ActionEnum action, Bitmap picked, ByteArrayOutputStream saved) {
        run(Robolectric.buildActivity(Activity.class).setup().get(), action);
        ImageActivity image = Robolectric.buildActivity(ImageActivity.class, next()).setup().get();
        ShadowActivity.IntentForResult ask = shadowOf(image).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, ask.intent.getAction());
        Uri uri = Uri.parse("content://test/picked");
        shadowOf(image.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png(picked)));
        shadowOf(image.getContentResolver()).registerOutputStream(Uri.parse("content://media/external/images/media/1"), saved);
        shadowOf(image).receiveResult(ask.intent, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(Looper.getMainLooper()).idle();
        return image;
    }

    /** The mark view and the done button. */
    static View[] views(Activity image) {
        // The content frame's first child is the screen's layout root, whose first two children
        // are the mark view and the done button.
        ViewGroup root = (ViewGroup) ((ViewGroup) image.findViewById(android.R.id.content)).getChildAt(0);
        return new View[]{root.getChildAt(0), root.getChildAt(1)};
    }

    /**
     * Sends a down at the start point and an up at the end point 10 ms later. Equal points give a
     * single-point stroke.
     */
    static void drag(View mark, float x0, float y0, float x1, float y1) {
        mark.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
        mark.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void watermarkDrawsTheTypedText() {
        Bitmap black = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        black.eraseColor(Color.BLACK);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        pick(ActionEnum.Tool_Water, black, saved);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("WM");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap out = decode(saved);
        int lit = 0;
        // Counts pixels with red above 128. On an all-black source, any such pixel must come from
        // the watermark text.
        for (int y = 0; y < 60; y++) for (int x = 0; x < 60; x++) if (Color.red(out.getPixel(x, y)) > 128) lit++;
        assertTrue(lit > 0);
        // The corner at (2, 2) stays black, so the text does not cover the whole image.
        assertEquals(Color.BLACK, out.getPixel(2, 2));
    }

    @Test
    public void fillReplacesThePaintedRegionFromItsSurroundings() {
        Bitmap blue = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        // Paints a 2×2 red square at (19..20, 19..20) in the centre of the 40×40 blue bitmap. This
        // is the region the fill must erase.
        for (int y = 19; y <= 20; y++) for (int x = 19; x <= 20; x++) blue.setPixel(x, y, Color.RED);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        View[] views = views(pick(ActionEnum.Tool_Magic, blue, saved));
        views[1].performClick();
        // Pressing done before any painting must refuse with a toast and save nothing.
        assertEquals("请先涂抹要消除的区域", ShadowToast.getTextOfLatestToast());
        float cx = views[0].getWidth() / 2f, cy = views[0].getHeight() / 2f; // the bitmap's centre
        // A stroke at the view's centre lands on the bitmap's centre, which covers the red square.
        drag(views[0], cx, cy, cx, cy);
        views[1].performClick();
        Bitmap out = decode(saved);
        // All four formerly red pixels must now match the surrounding blue.
        for (int y = 19; y <= 20; y++) for (int x = 19; x <= 20; x++) assertEquals(Color.BLUE, out.getPixel(x, y));
    }

    @Test
    public void rectCropIsSavedAndEachResultTypeFollows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "shot.png");
        Bitmap shot = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(png(shot));
        }
        // Result types 0, 1 and 2 are expected to save with a toast, share through a chooser, and
        // open an editor, respectively. Each pass inserts a new media row, so the URI id is type +
        // 1.
        for (int type = 0; type < 3; type++) {
            Uri media = Uri.parse("content://media/external/images/media/" + (type + 1)); // the resolver's insert ids
            DataUtil.setResultType(app, type);
            // As ShotService hands a shot over for the rectangle.
            Intent intent = new Intent(app, ImageActivity.class).putExtra("job", "rect").putExtra("path", file.getPath());
            ImageActivity image = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
            ByteArrayOutputStream saved = new ByteArrayOutputStream();
            shadowOf(image.getContentResolver()).registerOutputStream(media, saved);
            View[] views = views(image);
            int w = views[0].getWidth(), h = views[0].getHeight();
            // Reproduces fit-centre placement: s is the smaller scale that fits 30×20 into w×h,
            // and dx and dy centre the scaled image. For example, w = h = 600 gives s = 20, dx = 0
            // and dy = 100.
            float s = Math.min(w / 30f, h / 20f), dx = (w - 30 * s) / 2, dy = (h - 20 * s) / 2;
            // Drags backwards from bitmap point (15, 10) to (5, 5), so the crop must be normalised
            // to a 10×5 rectangle whichever way it was drawn.
            drag(views[0], dx + 15 * s, dy + 10 * s, dx + 5 * s, dy + 5 * s);
            views[1].performClick();
            assertEquals("10x5", decode(saved).getWidth() + "x" + decode(saved).getHeight());
            if (type == 0) {
                assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已保存到 Pictures/IMG_"));
            } else if (type == 1) {
                // The started intent is a chooser whose EXTRA_INTENT holds the ACTION_SEND
                // carrying the saved image.
                Intent send = next().getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(Intent.ACTION_SEND, send.getAction());
                assertEquals(media, send.getParcelableExtra(Intent.EXTRA_STREAM));
            } else {
                Intent edit = next();
                assertEquals(Intent.ACTION_EDIT, edit.getAction());
                assertEquals(media, edit.getData());
            }
        }
    }
}
