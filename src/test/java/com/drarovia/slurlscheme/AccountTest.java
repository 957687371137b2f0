/*
 * Drives the main activity's account panel through login, VIP refresh, expired session, purchase,
 * logout, deletion and the VIP prompt. Each test gets a fresh local AccountServer at ADSDK.HOST.
 * Requests run on real background threads and answer through the main looper, so each step waits
 * with waitFor until a condition holds. Billing.setPaid decides whether a payment succeeds.
 */
package com.drarovia.slurlscheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.drarovia.server.AccountServer;
import com.drarovia.slurlscheme.AD.ADSDK;
import com.drarovia.slurlscheme.AD.MyApp;
import com.drarovia.slurlscheme.Activity.MainActivity;
import com.drarovia.slurlscheme.BallSDK.ActionEnum;
import com.drarovia.slurlscheme.Bean.BindBean;
import com.drarovia.slurlscheme.Bean.BindBeanSqlUtil;
import com.drarovia.slurlscheme.wxapi.DelUserActivity;
import com.drarovia.slurlscheme.wxapi.HttpUtilXYPro;
import com.drarovia.slurlscheme.wxapi.LoginActivity;
import com.drarovia.slurlscheme.wxapi.PayVIPActivity;
import com.drarovia.slurlscheme.wxapi.PhoneUtil;
import com.drarovia.slurlscheme.wxapi.YYPaySDK;
import com.payservice.Billing;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.function.BooleanSupplier;

/** The drawer's account panel against the account server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    static AccountServer sServer;

    @Before
    public void startServer() throws Exception {
        // Port 0 picks a free port. HOST must be set before any HttpUtilXYPro call, because post
        // builds each URL from it when the call is made.
        sServer = new AccountServer(0);
        ADSDK.HOST = sServer.host();
        // Reset here and in stopServer so one test's setting does not carry into the next.
        ADSDK.mIsGDT = false;
        // Payments fail until a test calls setPaid(true).
        Billing.setPaid(false);
    }

    @After
    public void stopServer() {
        sServer.stop();
        ADSDK.mIsGDT = false;
    }

    /**
     * Polls instead of blocking. Each pass runs queued main-thread callbacks, which is where
     * HttpUtilXYPro delivers its answers, then sleeps 10 ms so background threads can progress.
     * The test fails once 10 s have passed.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Takes the next intent that the source activity started, checks its target class, and builds
     * that activity through to resumed with the same intent, so extras such as TO_VIP are kept.
     */
    static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Taps the sure button of the dialog shown last, whose message is msg (if not null). */
    static void sure(String msg) {
        // Idles first so a dialog posted to the main looper is showing, and again afterwards so
        // the button's effects have run before returning.
        shadowOf(Looper.getMainLooper()).idle();
        if (msg != null) assertEquals(msg, message());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Taps the panel, logs in on the login screen and comes back to the drawer. */
    static void login(ActivityController<MainActivity> main) throws InterruptedException {
        main.get().findViewById(R.id.id_login_layout).performClick();
        LoginActivity login = open(main.get(), LoginActivity.class);
        login.findViewById(R.id.id_bt_login).performClick();
        waitFor(login::isFinishing);
        // Pausing and resuming makes the main activity reread the stored session and refresh the
        // panel.
        main.pause().resume();
    }

    @Test
    public void loginShowsTheDevicePanelAndCopiesTheId() throws Exception {
        ActivityController<MainActivity> main = MainActivityTest.start(true);
        login(main);
        MainActivity a = main.get();
        // The panel shows brand and model joined by a carriage return and the device ID as the
        // user ID; a fresh account is not VIP.
        assertEquals(PhoneUtil.getBrand() + "\r" + PhoneUtil.getModel(), text(a, R.id.id_user_name));
        assertEquals(PhoneUtil.getIMEI(a), text(a, R.id.id_user_id));
        assertEquals("普通用户", text(a, R.id.id_offtime));
        assertTrue(shown(a, R.id.id_vip_layout) && shown(a, R.id.id_login_out) && shown(a, R.id.id_del_user));
        a.findViewById(R.id.id_user_id_copy).performClick();
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(PhoneUtil.getIMEI(a), clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("ID复制成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refreshShowsVipAndPermanentExpiry() throws Exception {
        ActivityController<MainActivity> main = MainActivityTest.start(true);
        login(main);
        // Changes the expiry of this device's account on the server only; the app sees it on its
        // next refresh.
        sServer.setOffTime(PhoneUtil.getIMEI(main.get()), "2199-12-31");
        // Each resume refreshes; resuming until it shows outlasts the answer of login's own refresh.
        waitFor(() -> text(main.pause().resume().get(), R.id.id_offtime).equals("到期时间：永久会员"));
        assertTrue(shown(main.get(), R.id.id_vip_yes));
        assertFalse(shown(main.get(), R.id.id_vip_layout));
    }

    @Test
    public void unknownSessionShowsTheOfflineDialog() throws Exception {
        ActivityController<MainActivity> main = MainActivityTest.start(true);
        login(main);
        sServer.stop();
        // The refresh on the resume below then gets the offline answer, because this new server
        // does not know the stored session.
        sServer = new AccountServer(0); // a server that does not know the session
        ADSDK.HOST = sServer.host();
        main.pause().resume();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // After the offline dialog's sure button, the panel is back to logged out and the login
        // screen has been started from the application context.
        sure("您的登录信息已过期，请重新登录！");
        assertEquals("登录账号", text(main.get(), R.id.id_user_name));
        Intent intent = shadowOf(MyApp.getInstance()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void purchaseIsUnpaidUntilTheTestPays() throws Exception {
        ActivityController<MainActivity> main = MainActivityTest.start(true);
        login(main);
        main.get().findViewById(R.id.id_vip_layout).performClick();
        PayVIPActivity pay = open(main.get(), PayVIPActivity.class);
        // The offer text is filled asynchronously; waiting for it avoids tapping pay while the
        // button is still disabled.
        waitFor(() -> text(pay, R.id.id_offer).startsWith("年度会员"));
        pay.findViewById(R.id.id_bt_pay).performClick();
        waitFor(() -> "支付未完成，未开通会员".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(YYPaySDK.getVip(pay));
        Billing.setPaid(true);
        // The unpaid attempt re-enables the button asynchronously; waiting for that keeps the
        // second tap from being ignored.
        waitFor(() -> pay.findViewById(R.id.id_bt_pay).isEnabled());
        pay.findViewById(R.id.id_bt_pay).performClick();
        waitFor(pay::isFinishing);
        main.pause().resume();
        // The expected expiry is today plus 365 days, so the purchase must have extended the
        // account by the offer's days.
        waitFor(() -> text(main.get(), R.id.id_offtime).equals("到期时间：" + LocalDate.now().plusDays(365)));
        assertFalse(shown(main.get(), R.id.id_vip_layout));
    }

    @Test
    public void logoutAfterConfirmation() throws Exception {
        ActivityController<MainActivity> main = MainActivityTest.start(true);
        login(main);
        main.get().findViewById(R.id.id_login_out).performClick();
        sure("您是否要退出登录么？");
        // Logout clears the stored session entirely.
        assertEquals("", YYPaySDK.getSessionID(main.get()));
        assertEquals("登录账号", text(main.get(), R.id.id_user_name));
        assertFalse(shown(main.get(), R.id.id_login_out));
    }

    @Test
    public void deleteAccountRemovesItOnTheServer() throws Exception {
        ActivityController<MainActivity> main = MainActivityTest.start(true);
        login(main);
        String device = PhoneUtil.getIMEI(main.get());
        // Making the account VIP first lets the later login show whether the server really removed
        // the account.
        sServer.setOffTime(device, "2199-12-31");
        main.get().findViewById(R.id.id_del_user).performClick();
        DelUserActivity del = open(main.get(), DelUserActivity.class);
        del.findViewById(R.id.id_bt_del).performClick();
        sure("注销后账号数据将无法恢复，您确定要注销账号吗？");
        waitFor(del::isFinishing);
        assertEquals("", YYPaySDK.getSessionID(del));
        // A direct login with the same device ID; a VIP flag of false shows that a new account was
        // created.
        HttpUtilXYPro.getInstance().login(device, (ok, msg) -> {});
        waitFor(() -> !YYPaySDK.getSessionID(del).isEmpty());
        assertFalse(YYPaySDK.getVip(del)); // a new account: the VIP one is gone
    }

    @Test
    public void vipPromptLeadsThroughLoginToTheOffer() throws Exception {
        ActivityController<MainActivity> main = MainActivityTest.start(true);
        // Adds two entries, with sort values 4 and 5, so that tapping grid position 6 brings up
        // the limit prompt checked below.
        for (int i = 4; i < 6; i++) BindBeanSqlUtil.getInstance().add(new BindBean(null, "w" + i, "网页", i, "", ActionEnum.TOOL_WEB, null));
        main.pause().resume();
        GridView grid = main.get().findViewById(R.id.id_gridview);
        grid.getAdapter().getView(6, null, grid).performClick();
        sure("普通用户最多只能添加6个指令哦！");
        LoginActivity login = open(main.get(), LoginActivity.class);
        login.findViewById(R.id.id_bt_login).performClick();
        waitFor(login::isFinishing);
        // The login screen was opened with TO_VIP set, so after logging in it starts
        // PayVIPActivity.
        assertEquals(PayVIPActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
