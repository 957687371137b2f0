/*
 * Exercises the main screen's drawer rows other than the account ones: feedback mail, the layout
 * used when ADSDK.mIsGDT is set, update, the web pages, sharing, the info messages, about, the
 * debug screens and exit. Each test starts a fresh MainActivity with MainActivityTest.start(true).
 * It reads what a tap started from that activity's queue, using the dialog and screen helpers
 * imported from AccountTest.
 */
package com.drarovia.slurlscheme;

import static com.drarovia.slurlscheme.AccountTest.message;
import static com.drarovia.slurlscheme.AccountTest.open;
import static com.drarovia.slurlscheme.AccountTest.shown;
import static com.drarovia.slurlscheme.AccountTest.sure;
import static com.drarovia.slurlscheme.AccountTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarovia.slurlscheme.AD.ADSDK;
import com.drarovia.slurlscheme.AD.MyApp;
import com.drarovia.slurlscheme.Activity.BaseActivity;
import com.drarovia.slurlscheme.Activity.MainActivity;
import com.drarovia.slurlscheme.Activity.WebViewActivity;
import com.drarovia.slurlscheme.Activity.shengluourlcenterappMenuActivity001;
import com.drarovia.slurlscheme.Activity.slurltoolToolActivity001;
import com.drarovia.slurlscheme.Activity.slurltoolappYYUserActivity001;
import com.drarovia.slurlscheme.wxapi.AboutUsActivity;
import com.drarovia.slurlscheme.wxapi.PhoneUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The drawer's other entries. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    @Test
    public void feedbackMailOrItsToast() {
        MainActivity main = MainActivityTest.start(true).get();
        // With activity checking on, Robolectric throws when no activity resolves a started
        // intent. The first tap, made while no mail app is known, must therefore end in the toast.
        shadowOf(MyApp.getInstance()).checkActivities(true);
        main.findViewById(R.id.id_bt_quetion).performClick();
        sure(null);
        assertEquals("当前手机不支持发送邮件！", ShadowToast.getTextOfLatestToast());
        // Registering one resolver for a mailto intent lets the second tap's send go through, so
        // it lands in the started queue.
        Intent mail = new Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:feedback@mail.example"));
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = app.activityInfo.name = "mail.app";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(mail, app);
        main.findViewById(R.id.id_bt_quetion).performClick();
        sure(null);
        Intent sent = shadowOf(main).getNextStartedActivity();
        // The subject is the bmd string plus the version name 1.0. The body must hold each device
        // detail line; checking by containment leaves order and separators free.
        assertEquals(main.getString(R.string.bmd) + "1.0", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = sent.getStringExtra(Intent.EXTRA_TEXT);
        for (String part : new String[]{main.getString(R.string.pbb) + PhoneUtil.getBrand(), main.getString(R.string.pdn) + PhoneUtil.getModel(),
                "Android" + PhoneUtil.getSystemVersion(), PhoneUtil.getIMEI(main), main.getString(R.string.qsn)}) {
            assertTrue(part, body.contains(part));
        }
    }

    @Test
    public void gdtModeHidesTheAccountEntries() {
        // Set before start so the drawer is built in GDT mode, where the GDT row shows and the
        // three account rows stay hidden.
        ADSDK.mIsGDT = true;
        MainActivity main = MainActivityTest.start(true).get();
        assertTrue(shown(main, R.id.id_gdt_layout));
        assertFalse(shown(main, R.id.id_login_layout) || shown(main, R.id.id_login_out) || shown(main, R.id.id_del_user));
    }

    @Test
    public void otherEntriesOpenTheirPages() {
        MainActivity main = MainActivityTest.start(true).get();
        // The update row's second child holds the version text. Tapping the row opens the store
        // page for this package.
        TextView detail = (TextView) ((ViewGroup) main.findViewById(R.id.id_bt_update)).getChildAt(1);
        assertEquals("当前版本1.0", detail.getText().toString());
        main.findViewById(R.id.id_bt_update).performClick();
        assertEquals("market://details?id=com.drarovia.slurlscheme", shadowOf(main).getNextStartedActivity().getDataString());
        // The server terms and the privacy rows both open the in-app web page, with a url under
        // ADSDK.HOST.
        for (int id : new int[]{R.id.id_server, R.id.id_private}) {
            main.findViewById(id).performClick();
            String url = open(main, WebViewActivity.class).getIntent().getStringExtra("url");
            assertTrue(url.startsWith(ADSDK.HOST));
        }
        main.findViewById(R.id.id_bt_share).performClick();
        // Share goes through a chooser, so the link sits in the wrapped EXTRA_INTENT, not in the
        // started intent itself.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://sj.qq.com/myapp/detail.htm?apkName=com.drarovia.slurlscheme", share.getStringExtra(Intent.EXTRA_TEXT));
        // The two share rows each show a message; only a telltale phrase of each is checked.
        main.findViewById(R.id.bt_share_list).performClick();
        assertTrue(message().contains("设备ID"));
        main.findViewById(R.id.bt_share_sdk).performClick();
        assertTrue(message().contains("穿山甲广告SDK"));
        main.findViewById(R.id.id_about_us).performClick();
        assertEquals("版本号：V1.0", text(open(main, AboutUsActivity.class), R.id.id_version));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void debugLongPressScreensAndExit() {
        MainActivity main = MainActivityTest.start(true).get();
        main.findViewById(R.id.id_left).performLongClick();
        // All three are started; the last one started comes first.
        Class<?>[] screens = {slurltoolToolActivity001.class, slurltoolappYYUserActivity001.class, shengluourlcenterappMenuActivity001.class};
        // In each title bar, child 1 is the title and child 0 is the back button, and tapping it
        // must finish that screen.
        for (int i = 0; i < 3; i++) {
            ViewGroup bar = open(main, (Class<BaseActivity>) screens[i]).findViewById(R.id.id_title_bar);
            assertEquals(new String[]{"工具箱", "用户中心", "菜单中心"}[i], ((TextView) bar.getChildAt(1)).getText().toString());
            bar.getChildAt(0).performClick();
            assertTrue(((BaseActivity) bar.getContext()).isFinishing());
        }
        // Exit asks first, and confirming the prompt finishes the main screen.
        main.findViewById(R.id.id_bt_exit).performClick();
        sure("您是否要退出APP?");
        assertTrue(main.isFinishing());
    }
}
