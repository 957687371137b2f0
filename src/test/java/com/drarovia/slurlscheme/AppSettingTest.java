/*
 * Checks that the ball settings screen shows the stored size, opacity, ball type and result type
 * when it opens. It writes new seek bar values back to storage and onto the live ball window, and
 * it stores the radio choices when they are tapped. The ball is found through
 * FloatBallTest.ball(), so it is shown before the screen opens.
 */
package com.drarovia.slurlscheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;

import com.drarovia.slurlscheme.AD.MyApp;
import com.drarovia.slurlscheme.Activity.AppSettingActivity;
import com.drarovia.slurlscheme.Util.DataUtil;
import com.example.yyfloatviewlibrary.YYFloatViewSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class AppSettingTest {
    /**
     * Takes the "locationMove" view out of the shared float-view singleton so the ball shown here
     * does not carry into the next test.
     */
    @After
    public void tearDown() {
        YYFloatViewSDK.getInstance().remove("locationMove");
    }

    @Test
    public void barsAndRadiosRestoreStoreAndRedrawTheBall() {
        MyApp app = MyApp.getInstance();
        ShadowSettings.setCanDrawOverlays(true);
        DataUtil.setShowBall(app, true);
        DataUtil.setSize(app, 100);
        DataUtil.setAlpha(app, 500);
        DataUtil.setBallType(app, 2);
        DataUtil.setResultType(app, 1);
        app.showFloatView();
        AppSettingActivity activity = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        SeekBar width = activity.findViewById(R.id.id_ball_seekbar_width);
        SeekBar alpha = activity.findViewById(R.id.id_ball_seekbar_alpha);
        // The bars run at a tenth of the stored value: size 100 gives 10 and alpha 500 gives 50.
        // Ball type 2 checks the slide radio and result type 1 checks the share radio.
        assertEquals(10, width.getProgress());
        assertEquals(50, alpha.getProgress());
        assertTrue(((RadioButton) activity.findViewById(R.id.id_bt_slide)).isChecked());
        assertTrue(((RadioButton) activity.findViewById(R.id.id_bt_share)).isChecked());

        // Moving a bar writes at once. 12 stores size 120, which becomes the window width, and 30
        // stores alpha 300, which shows as 0.3, so alpha is kept in thousandths.
        width.setProgress(12);
        alpha.setProgress(30);
        ImageView ball = FloatBallTest.ball();
        assertEquals(120, DataUtil.getSize(app));
        assertEquals(120, ((WindowManager.LayoutParams) ball.getLayoutParams()).width);
        assertEquals(300, DataUtil.getAlpha(app));
        assertEquals(0.3f, ball.getAlpha(), 0.001f);

        activity.findViewById(R.id.id_bt_stop).performClick();
        activity.findViewById(R.id.id_bt_edit).performClick();
        assertEquals(1, DataUtil.getBallType(app));
        assertEquals(2, DataUtil.getResultType(app));
    }
}
