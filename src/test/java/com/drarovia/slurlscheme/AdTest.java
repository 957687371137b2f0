package com.drarovia.slurlscheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.drarovia.slurlscheme.AD.ADSDK;
import com.drarovia.slurlscheme.AD.MyApp;
import com.drarovia.slurlscheme.AD.TouTiao.TTSplashActivity;
import com.drarovia.slurlscheme.Activity.AddFloatActivity;
import com.drarovia.slurlscheme.Activity.MainActivity;
import com.drarovia.slurlscheme.BallSDK.ActionEnum;
import com.drarovia.slurlscheme.Bean.BindBean;
import com.drarovia.slurlscheme.Bean.BindBeanSqlUtil;
import com.drarovia.slurlscheme.Bean.DetailBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The ads: the splash screen over the ad SDK stand-in (which never has an ad), and the three
 * places that show it now and then.
 */
@RunWith(RobolectricTestRunner.class)
public class AdTest {
    /**
     * Upper bound on taps before giving up. At the worst odds below (1 in 10), 300 misses in a row
     * has a chance of about 0.9^300 ≈ 2e-14, so hitting this limit means the ad path no longer
     * fires.
     */
    private static final int TRIES = 300;

    /**
     * ADSDK keeps these as statics that outlive a single test, so they are cleared after each one.
     */
    @After
    public void reset() {
        ADSDK.mIsGDT = false;
        // A listener left over from a test whose splash never ran would otherwise fire in the next
        // test.
        ADSDK.mOnADResultListener = null;
    }

    private static boolean isSplash(Intent intent) {
        return intent != null && intent.getComponent() != null
                && TTSplashActivity.class.getName().equals(intent.getComponent().getClassName());
    }

    /** Runs the splash screen for this intent until it ends; returns it. */
    private static TTSplashActivity runSplash(Intent intent) {
        // setup() drives create, start and resume. Idling the main looper then runs whatever the
        // splash posted, so it has reported and finished by the time this returns.
        TTSplashActivity splash = Robolectric.buildActivity(TTSplashActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /** Everything the activity started since the last call, latest first. */
    private static List<Intent> started(Activity activity) {
        List<Intent> list = new ArrayList<>();
        // getNextStartedActivity removes each intent it returns, so the queue is empty after this
        // and the next call sees only newer starts.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) list.add(i);
        return list;
    }

    /** Taps until the tap opens the splash ad (the ad path), and returns the splash's intent. */
    private static Intent tapUntilAd(Activity activity, View tile) {
        for (int n = 0; n < TRIES; n++) {
            tile.performClick();
            // On taps that drew no ad, the action's own intents are drained and dropped here.
            for (Intent i : started(activity)) if (isSplash(i)) return i;
        }
        throw new AssertionError("no ad in " + TRIES + " taps");
    }

    private static View tile(GridView grid, int position) {
        return grid.getAdapter().getView(position, null, grid);
    }

    @Test
    public void eachAdPathGoesOnToItsActionAfterTheReport() {
        // The 'true' flag is passed to MainActivityTest.start as it stands.
        ActivityController<MainActivity> controller = MainActivityTest.start(true);
        MainActivity main = controller.get();
        DetailBean detail = new DetailBean();
        detail.setUrlScheme("weixin://scanqrcode");
        // Order -1 is meant to place this bind at tile 0. The name check below confirms it is
        // there before any tapping.
        BindBeanSqlUtil.getInstance().add(new BindBean(null, "ad-test", "扫码", -1, "", ActionEnum.TOOL_UrlScheme, detail));
        // Going through pause and resume lets the grid pick up the row just added to the database.
        controller.pause().resume();
        // Clears what start() launched, so later checks see only what the taps start.
        started(main);
        GridView grid = main.findViewById(R.id.id_gridview);

        // Action tile (1 in 10): nothing runs until the splash reports once and closes, then the action runs.
        View actionTile = tile(grid, 0);
        assertEquals("扫码", ((TextView) actionTile.findViewById(R.id.id_action_name)).getText().toString());
        Intent splash = tapUntilAd(main, actionTile);
        // On the ad path the action waits for the splash, so nothing besides the splash has
        // started yet.
        assertTrue(started(main).isEmpty());
        assertTrue(runSplash(splash).isFinishing());
        // The splash clears the static listener once it has reported, so no second action can be
        // fired from it.
        assertNull(ADSDK.mOnADResultListener);
        List<Intent> after = started(main);
        assertEquals(1, after.size());
        assertEquals(Intent.ACTION_VIEW, after.get(0).getAction());
        assertEquals("weixin://scanqrcode", after.get(0).getDataString());

        // Add tile (1 in 6): the add screen opens after the report.
        splash = tapUntilAd(main, tile(grid, grid.getAdapter().getCount() - 1));
        assertTrue(started(main).isEmpty());
        runSplash(splash);
        after = started(main);
        assertEquals(1, after.size());
        assertEquals(AddFloatActivity.class.getName(), after.get(0).getComponent().getClassName());

        // Closing the add screen with its "完成" (1 in 5): it closes after the report.
        for (int n = 0; ; n++) {
            // The bound is checked inside the loop because the loop itself has no exit condition.
            assertTrue("no ad in " + TRIES + " closes", n < TRIES);
            AddFloatActivity add = Robolectric.buildActivity(AddFloatActivity.class).setup().get();
            ((ViewGroup) add.findViewById(R.id.id_title_bar)).getChildAt(2).performClick();
            // A close that drew no ad finishes at once, so a new screen is built for the next try.
            if (add.isFinishing()) continue;
            splash = shadowOf(add).getNextStartedActivity();
            assertTrue(isSplash(splash));
            runSplash(splash);
            assertTrue(add.isFinishing());
            break;
        }
    }

    @Test
    public void vipUserSeesNoAd() {
        // The vip flag goes into the YYPaySDK preferences before the activity starts, so every
        // path below skips the draw.
        MyApp.getContext().getSharedPreferences("YYPaySDK", 0).edit().putBoolean("vip", true).commit();
        MainActivity main = MainActivityTest.start(true).get();
        started(main);
        GridView grid = main.findViewById(R.id.id_gridview);
        // No draw is made on these paths, so one tap each tells: the action and the add screen, at once.
        tile(grid, 0).performClick();
        tile(grid, grid.getAdapter().getCount() - 1).performClick();
        List<Intent> after = started(main);
        // Newest first: the add screen from the second tap, then the action from the first.
        assertEquals(2, after.size());
        assertEquals(AddFloatActivity.class.getName(), after.get(0).getComponent().getClassName());
        assertFalse(isSplash(after.get(1)));
        AddFloatActivity add = Robolectric.buildActivity(AddFloatActivity.class).setup().get();
        ((ViewGroup) add.findViewById(R.id.id_title_bar)).getChildAt(2).performClick();
        assertTrue(add.isFinishing());
        // Closing without a draw starts nothing, the splash included.
        assertNull(shadowOf(add).getNextStartedActivity());
    }
}
