/*
 * Drives the floating ball through every path it has. The main screen switch shows it when
 * overlays are allowed, and a tap opens a menu dialog whose layout depends on the float mode. The
 * menu rows run actions or open the add screen, drags of each ball type move it and store where it
 * lands, and a tip on the main screen covers background popups. The ball is taken as the first
 * ImageView among the windows Robolectric's window manager holds, and touches go straight to it.
 * Screens it opens land in the application's started queue.
 */
package com.drarovia.slurlscheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarovia.slurlscheme.AD.MyApp;
import com.drarovia.slurlscheme.Activity.AddFloatActivity;
import com.drarovia.slurlscheme.Activity.AppSettingActivity;
import com.drarovia.slurlscheme.Activity.MainActivity;
import com.drarovia.slurlscheme.BallSDK.ActionEnum;
import com.drarovia.slurlscheme.Bean.BindBean;
import com.drarovia.slurlscheme.Bean.BindBeanSqlUtil;
import com.drarovia.slurlscheme.Bean.DetailBean;
import com.drarovia.slurlscheme.Util.DataUtil;
import com.example.yyfloatviewlibrary.YYFloatViewSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
public class FloatBallTest {
    private MyApp app;

    @Before
    public void setUp() {
        app = MyApp.getInstance();
        // Overlay drawing is allowed by default; a test that needs it refused turns it off itself.
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void tearDown() {
        // Removes the "locationMove" view from the float-view singleton so the next test finds no
        // ball until it shows one.
        YYFloatViewSDK.getInstance().remove("locationMove");
    }

    /** The ball window (the only ImageView window), or null. */
    static ImageView ball() {
        WindowManager wm = (WindowManager) MyApp.getContext().getSystemService(Context.WINDOW_SERVICE);
        // Shadow.extract reaches the window manager's shadow, whose view list holds the added
        // windows. The first ImageView found is returned as the ball.
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) if (v instanceof ImageView) return (ImageView) v;
        return null;
    }

    static void touch(View v, int action, float x, float y) {
        // Both event times are 0, x and y are in the view's own coordinates, and there is one
        // pointer with no meta state.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    static void tap(View v) {
        touch(v, MotionEvent.ACTION_DOWN, 10, 10);
        touch(v, MotionEvent.ACTION_UP, 10, 10);
        // Idling the main looper runs any work queued by the up event before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void addScheme(String name, String scheme) {
        DetailBean detail = new DetailBean();
        detail.setUrlScheme(scheme);
        // The fourth argument is the current row count, so entries added in turn get 0, 1 and so
        // on. The menu tests expect rows in that order.
        BindBeanSqlUtil.getInstance().add(new BindBean(null, name, name, BindBeanSqlUtil.getInstance().searchAll().size(), "t", ActionEnum.TOOL_UrlScheme, detail));
    }

    private void ballUp(int floatModel) {
        // Both values are stored before showFloatView so the ball that comes up uses them.
        DataUtil.setShowBall(app, true);
        DataUtil.setFloatModel(app, floatModel);
        app.showFloatView();
    }

    private static AdapterView<?> menuList(Dialog dialog) {
        AdapterView<?> list = dialog.findViewById(R.id.id_listview);
        // Looks for a list first and falls back to a grid, so one helper serves whichever one the
        // menu layout holds.
        return list != null ? list : (AdapterView<?>) dialog.findViewById(R.id.id_gridview);
    }

    private static String rowName(AdapterView<?> list, int i) {
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.id_name)).getText().toString();
    }

    private String nextStarted() {
        // The ball and its menus start screens from the application, not from an activity, so the
        // queue is read from the app's shadow.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void switchShowsAndHidesTheBallAndRefusesWithoutPermission() {
        ActivityController<MainActivity> controller = MainActivityTest.start(true);
        View sw = controller.get().findViewById(R.id.id_front_switch);
        // With permission refused, the tap shows a toast and sends the user to the overlay
        // settings. It leaves both the stored flag and the window off.
        ShadowSettings.setCanDrawOverlays(false);
        sw.performClick();
        assertEquals("请先打开悬浮权限！'", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());
        assertFalse(DataUtil.getShowBall(app));
        assertNull(ball());

        ShadowSettings.setCanDrawOverlays(true);
        controller.pause().resume(); // back from the permission screen: the switch is off again
        sw.performClick();
        assertTrue(DataUtil.getShowBall(app));
        ImageView ball = ball();
        // With nothing stored, the ball comes up as an overlay window 150 wide at x 300, fully
        // opaque.
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) ball.getLayoutParams();
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, lp.type);
        assertEquals(150, lp.width);
        assertEquals(300, lp.x);
        assertEquals(1f, ball.getAlpha(), 0.001f);

        sw.performClick();
        assertFalse(DataUtil.getShowBall(app));
        assertNull(ball());
    }

    @Test
    public void tapOnTheBallOpensTheMenuOfEachFloatMode() {
        addScheme("甲", "demo://a");
        addScheme("乙", "demo://b");
        // Expected window gravity for float modes 0, 1 and 2 in turn.
        int[] gravity = {Gravity.END, Gravity.CENTER, Gravity.BOTTOM};
        for (int mode = 0; mode < 3; mode++) {
            ballUp(mode);
            tap(ball());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, lp.type);
            assertEquals(gravity[mode], lp.gravity);
            AdapterView<?> list = menuList(dialog);
            // Two actions plus the trailing add row make three entries.
            assertEquals(3, list.getAdapter().getCount());
            assertEquals("甲", rowName(list, 0));
            assertEquals("乙", rowName(list, 1));
            assertEquals(View.VISIBLE, list.getAdapter().getView(2, null, list).findViewById(R.id.bt_add).getVisibility());
            // the side menu leaves the ball up; the centre and bottom menus hide it until they close
            assertEquals(mode == 0 ? View.VISIBLE : View.GONE, ball().getVisibility());
            // Each mode closes its menu a different way: mode 1 through settings, mode 2 through
            // home, mode 0 by dismissing it. After idling, the dialog is gone and the ball is
            // visible again.
            if (mode == 1) {
                dialog.findViewById(R.id.id_setting).performClick();
                assertEquals(AppSettingActivity.class.getName(), nextStarted());
            } else if (mode == 2) {
                dialog.findViewById(R.id.id_home).performClick();
                assertEquals(MainActivity.class.getName(), nextStarted());
            } else {
                dialog.dismiss();
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertEquals(View.VISIBLE, ball().getVisibility());
        }
    }

    @Test
    public void menuRowRunsItsActionAndTheAddRowOpensTheAddScreen() {
        addScheme("甲", "demo://a");
        addScheme("乙", "demo://b");
        ballUp(2);
        tap(ball());
        Dialog dialog = ShadowDialog.getLatestDialog();
        AdapterView<?> grid = menuList(dialog);
        grid.getAdapter().getView(1, null, grid).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, ball().getVisibility());
        Intent action = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, action.getAction());
        assertEquals(Uri.parse("demo://b"), action.getData());

        tap(ball());
        dialog = ShadowDialog.getLatestDialog();
        grid = menuList(dialog);
        // Index 2 is the add row after the two actions. It closes the menu and opens the add
        // screen.
        grid.getAdapter().getView(2, null, grid).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(AddFloatActivity.class.getName(), nextStarted());
    }

    @Test
    public void noActionOpensTheAddScreenAndASingleActionRunsAtOnce() {
        ballUp(1);
        // With no stored action the tap skips the menu: it shows a toast and opens the add screen.
        tap(ball());
        assertEquals("请先添加一个动作", ShadowToast.getTextOfLatestToast());
        assertEquals(AddFloatActivity.class.getName(), nextStarted());
        assertNull(ShadowDialog.getLatestDialog());

        addScheme("甲", "demo://a");
        // With exactly one action, the tap runs it at once, still without a dialog.
        tap(ball());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(Uri.parse("demo://a"), shadowOf(app).getNextStartedActivity().getData());
    }

    @Test
    public void dragOfEachBallTypeEndsWhereItsRuleSaysAndStoresTheLocation() {
        // Ball size 60 matters for the slide type, which lands at the screen width minus 60.
        int width = app.getResources().getDisplayMetrics().widthPixels;
        DataUtil.setSize(app, 60);
        // {type, expected x, expected y}: from (100, 100) dragged by (+50, +100)
        int[][] cases = {{0, 150, 200}, {1, 100, 100}, {2, width - 60, 200}};
        for (int[] c : cases) {
            // The position is reset before each show, because the ball starts where X and Y are
            // stored.
            DataUtil.setlocation(app, 100, "X");
            DataUtil.setlocation(app, 100, "Y");
            DataUtil.setBallType(app, c[0]);
            ballUp(0);
            ImageView ball = ball();
            // The finger goes down at (10,10) and moves through (40,60) to (60,110), a shift of
            // +50, +100 from the stored (100,100). Type 0 follows freely to (150,200) and type 1
            // stays put. Type 2 follows in y and takes x at the right edge.
            touch(ball, MotionEvent.ACTION_DOWN, 10, 10);
            touch(ball, MotionEvent.ACTION_MOVE, 40, 60);
            touch(ball, MotionEvent.ACTION_MOVE, 60, 110);
            touch(ball, MotionEvent.ACTION_UP, 60, 110);
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) ball.getLayoutParams();
            assertEquals(c[1], lp.x);
            assertEquals(c[2], lp.y);
            // The drop is written back to storage, so the next show starts there.
            assertEquals(c[1], DataUtil.getlocation(app, "X"));
            assertEquals(c[2], DataUtil.getlocation(app, "Y"));
            // A move between down and up must not count as a tap and open the menu.
            assertNull("a drag is no tap", ShadowDialog.getLatestDialog());
        }
        // a slide drop on the left half snaps to the left edge
        ImageView ball = ball();
        // Reuses the slide ball left by the loop at the right edge; going down at x 200 and up at
        // x 10 moves it 190 px left.
        touch(ball, MotionEvent.ACTION_DOWN, 200, 10);
        touch(ball, MotionEvent.ACTION_MOVE, 10, 10);
        touch(ball, MotionEvent.ACTION_UP, 10, 10);
        assertEquals(0, DataUtil.getlocation(app, "X"));
    }

    @Test
    public void backgroundPopupTipAndItsDialogOpenTheDetailsScreen() {
        MainActivity activity = MainActivityTest.start(true).get();
        // On a default device the tip row stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.id_tip_layout).getVisibility());

        // A Xiaomi maker, plus the app op numbered 10021 set to ignored for this uid and package,
        // makes a newly started main screen show the tip.
        ShadowBuild.setManufacturer("Xiaomi");
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(10021, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        activity = MainActivityTest.start(true).get();
        View tip = activity.findViewById(R.id.id_tip_layout);
        assertEquals(View.VISIBLE, tip.getVisibility());
        tip.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming the dialog opens this app's details page in system settings.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals(Uri.parse("package:" + app.getPackageName()), intent.getData());
    }
}
