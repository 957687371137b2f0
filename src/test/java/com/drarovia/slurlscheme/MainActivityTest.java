/*
 * Robolectric tests that build MainActivity through setup, once with the app flagged debuggable
 * and once without, and check the stored records, default settings, the grid's contents and
 * whether the activity finishes.
 */
package com.drarovia.slurlscheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.widget.GridView;
import android.widget.TextView;

import com.drarovia.slurlscheme.AD.MyApp;
import com.drarovia.slurlscheme.Activity.MainActivity;
import com.drarovia.slurlscheme.Bean.BindBeanSqlUtil;
import com.drarovia.slurlscheme.Util.DataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static ActivityController<MainActivity> start(boolean debug) {
        // The flag is set before the activity is built, so its startup already sees a debuggable
        // app; this helper only adds the flag and never clears it.
        if (debug) MyApp.getContext().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void firstDebugStartSeedsFourDefaultsOnce() {
        MainActivity activity = start(true).get();
        assertFalse(activity.isFinishing());
        assertEquals(4, BindBeanSqlUtil.getInstance().searchAll().size());
        assertEquals(1000, DataUtil.getAlpha(activity));
        assertEquals(150, DataUtil.getSize(activity));
        GridView grid = activity.findViewById(R.id.id_gridview);
        assertEquals(5, grid.getAdapter().getCount());
        TextView first = grid.getAdapter().getView(0, null, grid).findViewById(R.id.id_action_name);
        assertEquals("微信扫一扫", first.getText().toString());
        // A second debug start over the same stored data must leave the record count at four.
        start(true);
        assertEquals(4, BindBeanSqlUtil.getInstance().searchAll().size());
    }

    @Test
    public void releaseStartFailsTheSignatureCheckAndExits() {
        // Without the debug flag, setup alone leaves the activity finishing.
        assertTrue(start(false).get().isFinishing());
    }
}
