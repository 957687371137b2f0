/*
 * Robolectric tests for MainActivity's tile grid, AddFloatActivity's action list, the
 * FloatActionEditSDK editors and WebViewActivity. State is set up through BindBeanSqlUtil and the
 * screens are driven by clicks, long clicks and dialog buttons. The tile helper lays out the grid
 * so that its children exist, choose opens a tile's popup menu, and type completes the latest edit
 * dialog. The listener field records each editor callback's description and detail, in order, so
 * tests can read results and details by index. Tests that set the static ADSDK.mIsGDT flag rely on
 * tearDown to clear it.
 */
package com.drarovia.slurlscheme;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.*;

import com.brabevel.yyviewsdklibrary.View.MySearchView;
import com.brabevel.yyviewsdklibrary.YYSDK;
import com.drarovia.slurlscheme.AD.ADSDK;
import com.drarovia.slurlscheme.Activity.AddFloatActivity;
import com.drarovia.slurlscheme.Activity.MainActivity;
import com.drarovia.slurlscheme.Activity.WebViewActivity;
import com.drarovia.slurlscheme.BallSDK.ActionEnum;
import com.drarovia.slurlscheme.BallSDK.FloatActionEditSDK;
import com.drarovia.slurlscheme.Bean.BindBean;
import com.drarovia.slurlscheme.Bean.BindBeanSqlUtil;
import com.drarovia.slurlscheme.Bean.DetailBean;
import com.drarovia.slurlscheme.Util.DataUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The main screen's grid, the add screen, the action editors and the web page screen. */
@RunWith(RobolectricTestRunner.class)
public class ActionScreensTest {
    /**
     * Collects the descriptions handed to the editor listener, in callback order.
     */
    private final List<String> results = new ArrayList<>();
    private final List<DetailBean> details = new ArrayList<>();
    private final FloatActionEditSDK.OnDetailBeanListener listener = (ok, describe, detail) -> {
        results.add(describe);
        details.add(detail);
    };

    @After
    public void tearDown() {
        ADSDK.mIsGDT = false;
    }

    /**
     * A GridView only creates child views during layout. Measuring at an exact width of 1080 with
     * an unspecified height, then laying out, makes every tile a child, so getChildAt(position)
     * works.
     */
    static View tile(MainActivity activity, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = activity.findViewById(R.id.id_gridview);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        // Position 4 comes after the four seeded tiles. It holds the first added binding when
        // there is one, or the add tile otherwise.
        return grid.getChildAt(position);
    }

    static String nameOf(View tile) {
        return ((TextView) tile.findViewById(R.id.id_action_name)).getText().toString();
    }

    static void add(String id, ActionEnum action, DetailBean detail) {
        // Stores a binding whose id and name are the given id, so later lookups by searchByID(id)
        // find it.
        BindBeanSqlUtil.getInstance().add(new BindBean(null, id, id, 9, "t", action, detail));
    }

    static String started(MainActivity activity) {
        // Returns the class name of the activity started next, or null when nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void tilesShowNameAndIconAndATapNeedsANetwork() throws InterruptedException {
        MainActivity activity = MainActivityTest.start(true).get();
        DetailBean app = new DetailBean();
        app.setPack_name(activity.getPackageName());
        // The binding opens this app's own package, so the tile has a real app icon to load.
        add("本应用", ActionEnum.APP_OPEN, app);
        activity.onResume();
        View appTile = tile(activity, 4);
        assertEquals("本应用", nameOf(appTile));
        imageAfter(appTile.findViewById(R.id.id_img), null);
        ADSDK.mIsGDT = true;
        // With no active network, tapping a tile must only show a toast and must start nothing.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tile(activity, 0).performClick();
        assertEquals("请先打开网络", ShadowToast.getTextOfLatestToast());
        assertNull(started(activity));
    }

    @Test
    public void addTileAndAddTextOpenTheAddScreen() {
        ADSDK.mIsGDT = true;
        MainActivity activity = MainActivityTest.start(true).get();
        tile(activity, 4).performClick();
        assertEquals(AddFloatActivity.class.getName(), started(activity));
        activity.findViewById(R.id.id_add).performClick();
        assertEquals(AddFloatActivity.class.getName(), started(activity));
    }

    static void choose(MainActivity activity, int position, int item) {
        tile(activity, position).performLongClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu menu = popup.getMenu();
        // Checks the three menu items in order, so that index 0 edits, index 1 renames and index 2
        // deletes.
        assertEquals("修改属性修改名称删除指令", "" + menu.getItem(0).getTitle() + menu.getItem(1).getTitle() + menu.getItem(2).getTitle());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(menu.getItem(item));
    }

    /** Checks the open edit dialog's start text, types text and presses OK. */
    static void type(String expected, String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText edit = (EditText) shadowOf(dialog).getView();
        assertEquals(expected, edit.getText().toString());
        edit.setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void longPressEditsRenamesAndDeletes() {
        MainActivity activity = MainActivityTest.start(true).get();
        DetailBean web = new DetailBean();
        web.setWeb("https://example.org");
        add("w", ActionEnum.TOOL_WEB, web);
        activity.onResume();
        choose(activity, 0, 0);
        // The first seeded tile has no editable detail, so editing it only shows a toast.
        assertEquals("该指令无属性可以编辑", ShadowToast.getTextOfLatestToast());
        choose(activity, 0, 1);
        type("微信扫一扫", "扫码");
        assertEquals("扫码", BindBeanSqlUtil.getInstance().searchByID("TOOL_WX_SAO").getBindName());
        assertEquals("扫码", nameOf(tile(activity, 0)));
        // After the seeded tiles, tile 4 is the web binding "w". Editing it changes both its URL
        // and its generated name.
        choose(activity, 4, 0);
        type("https://example.org", "https://example.com");
        BindBean edited = BindBeanSqlUtil.getInstance().searchByID("w");
        assertEquals("打开https://example.com", edited.getBindName());
        assertEquals("https://example.com", edited.getDetailBean().getWeb());
        View empty = activity.findViewById(R.id.id_empty);
        // Five bindings exist (the four seeded ones and "w"). Deleting tile 0 five times counts
        // down from 4 to 0, and the empty view appears only after the last deletion.
        for (int left = 4; left >= 0; left--) {
            assertEquals(View.GONE, empty.getVisibility());
            choose(activity, 0, 2);
            assertEquals(left, BindBeanSqlUtil.getInstance().searchAll().size());
        }
        assertEquals(View.VISIBLE, empty.getVisibility());
        // With no bindings left, the grid still holds one item, the add tile.
        assertEquals(1, ((GridView) activity.findViewById(R.id.id_gridview)).getCount());
    }

    /** Waits (Glide loads off the main thread) for the view to show an image other than old. */
    static Drawable imageAfter(ImageView view, Drawable old) throws InterruptedException {
        // Polls for up to about 10 s, idling the main looper each time, because the image is
        // delivered from another thread.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (view.getDrawable() != null && view.getDrawable() != old) return view.getDrawable();
            Thread.sleep(10);
        }
        throw new AssertionError("the image did not change");
    }

    @Test
    public void floatModeRadiosStoreTheModeAndResumeRestoresIt() throws InterruptedException {
        MainActivity activity = MainActivityTest.start(true).get();
        ImageView preview = activity.findViewById(R.id.img_bg);
        // The preview's first image is captured so that the change after picking the bottom mode
        // can be detected.
        Drawable side = imageAfter(preview, null);
        activity.findViewById(R.id.bt_mode_bottom).performClick();
        assertEquals(2, DataUtil.getFloatModel(activity));
        imageAfter(preview, side);
        // A freshly started activity must read the stored mode back and check the matching radio
        // button.
        MainActivity again = MainActivityTest.start(true).get();
        assertTrue(((RadioButton) again.findViewById(R.id.bt_mode_bottom)).isChecked());
    }

    static AddFloatActivity addScreen() {
        return Robolectric.buildActivity(AddFloatActivity.class).setup().get();
    }

    static View row(AddFloatActivity activity, ActionEnum action) {
        ListView list = activity.findViewById(R.id.id_listview);
        // Uses the enum ordinal as the list position, which holds only while the search filter is
        // empty and every action is listed.
        return list.getAdapter().getView(action.ordinal(), null, list);
    }

    @Test
    public void addScreenListsFiltersAndTogglesAPlainAction() {
        MainActivity main = MainActivityTest.start(true).get();
        AddFloatActivity activity = addScreen();
        ListView list = activity.findViewById(R.id.id_listview);
        assertEquals(ActionEnum.values().length, list.getAdapter().getCount());
        EditText search = (EditText) ((MySearchView) activity.findViewById(R.id.id_my_search_view)).getChildAt(0);
        search.setText("扫一扫");
        // Filtering must narrow the list to 14 actions, and the highlight span must cover exactly
        // the matched text.
        assertEquals(14, list.getAdapter().getCount());
        Spanned name = (Spanned) ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.id_name)).getText();
        ForegroundColorSpan span = name.getSpans(0, name.length(), ForegroundColorSpan.class)[0];
        assertEquals("扫一扫", name.subSequence(name.getSpanStart(span), name.getSpanEnd(span)).toString());
        search.setText("b站");
        assertEquals(1, list.getAdapter().getCount());
        search.setText("");
        View lock = row(activity, ActionEnum.TOOL_LOCK);
        // Tapping an unbound action binds it and shows the checked mark; tapping it again unbinds
        // it.
        lock.performClick();
        assertNotNull(BindBeanSqlUtil.getInstance().searchByID("TOOL_LOCK"));
        assertEquals(View.VISIBLE, lock.findViewById(R.id.id_checked).getVisibility());
        lock.performClick();
        assertNull(BindBeanSqlUtil.getInstance().searchByID("TOOL_LOCK"));
        assertEquals(View.VISIBLE, lock.findViewById(R.id.id_unchecked).getVisibility());
        // The four seeded actions start out bound, so tapping each one unbinds it, and the grid
        // keeps only the add tile.
        for (ActionEnum seeded : new ActionEnum[]{ActionEnum.TOOL_WX_SAO, ActionEnum.TOOL_ZFB_SAO, ActionEnum.TOOL_ZFB_FU, ActionEnum.TOOL_ZFB_SHOU}) {
            row(activity, seeded).performClick();
        }
        main.onResume();
        assertEquals(1, ((GridView) main.findViewById(R.id.id_gridview)).getAdapter().getCount());
    }

    @Test
    public void aNonVipStopsAtFiveBindings() {
        // Fills the store with five bindings before the screen opens.
        for (int i = 0; i < 5; i++) BindBeanSqlUtil.getInstance().add(new BindBean(null, "b" + i, "b", i, "t", ActionEnum.TOOL_LOCK, null));
        AddFloatActivity activity = addScreen();
        row(activity, ActionEnum.TOOL_SHORTCUT_FULL).performClick();
        row(activity, ActionEnum.TOOL_WEB).performClick();
        // Neither tap may add a binding, so the count stays at five.
        assertEquals(5, BindBeanSqlUtil.getInstance().searchAll().size());
    }

    @Test
    public void anActionWithDetailIsBoundFromItsEditorAndTheMenuCloses() {
        ADSDK.mIsGDT = true;
        AddFloatActivity activity = addScreen();
        row(activity, ActionEnum.TOOL_WEB).performClick();
        // The web editor opens empty for a new binding, and confirming it stores the binding and
        // closes the add screen.
        type("", "https://example.org");
        List<BindBean> all = BindBeanSqlUtil.getInstance().searchAll();
        assertEquals("打开https://example.org", all.get(0).getBindName());
        assertEquals("https://example.org", all.get(0).getDetailBean().getWeb());
        assertTrue(activity.isFinishing());
        AddFloatActivity other = addScreen();
        ((ViewGroup) other.findViewById(R.id.id_title_bar)).getChildAt(2).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void textEditorIsPrefilledAndTheSliderReportsItsValue() {
        AddFloatActivity activity = addScreen();
        DetailBean old = new DetailBean();
        old.setPhone("10086");
        // Passing an existing detail pre-fills the editor with its phone number.
        FloatActionEditSDK.getInstance().bindAction(activity, ActionEnum.TOOL_CALL, old, listener);
        type("10086", "10010");
        assertEquals("拨打10010", results.get(0));
        assertEquals("10010", details.get(0).getPhone());
        // Passing a null detail for the volume action opens a slider dialog instead of a text
        // editor.
        FloatActionEditSDK.getInstance().bindAction(activity, ActionEnum.SYSTEM_VOLUME_NUM, null, listener);
        Dialog slider = ShadowDialog.getLatestDialog();
        ViewGroup head = slider.findViewById(R.id.id_my_buttomview);
        assertEquals("设置音量大小", ((TextView) head.getChildAt(1)).getText().toString());
        ((SeekBar) slider.findViewById(R.id.id_seekbar)).setProgress(30);
        // The head's third child confirms the dialog; the slider's value goes to the listener as a
        // percentage.
        head.getChildAt(2).performClick();
        assertFalse(slider.isShowing());
        assertEquals("音量30%", results.get(1));
        assertEquals(30, details.get(1).getProgress());
    }

    @Test
    public void theAppPickerListsLaunchableAppsAndCancelAnswersFalse() {
        AddFloatActivity activity = addScreen();
        ResolveInfo notes = new ResolveInfo();
        notes.activityInfo = new ActivityInfo();
        notes.activityInfo.packageName = "com.example.notes";
        notes.nonLocalizedLabel = "便签";
        // Registers an app for the launcher intent so that the picker has an entry with this
        // label.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), notes);
        FloatActionEditSDK.getInstance().bindAction(activity, ActionEnum.APP_OPEN, null, listener);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter apps = picker.getListView().getAdapter();
        for (int i = 0; i < apps.getCount(); i++) {
            TextView item = (TextView) apps.getView(i, null, picker.getListView());
            // Finds the entry by its label rather than by position, since other launchable apps
            // may also be listed.
            if ("便签".equals(item.getText().toString())) shadowOf(picker).clickOnItem(i);
        }
        assertEquals("com.example.notes", details.get(0).getPack_name());
        assertEquals("便签", results.get(0));
        List<Boolean> answers = new ArrayList<>();
        YYSDK.getInstance().choseAPP(activity, "请选一个应用", (ok, app) -> answers.add(ok));
        // Cancelling the picker must call back once with false.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[false]", answers.toString());
    }

    @Test
    public void webPageShowsTitleAndLoadingUntilLoadedAndBackCloses() {
        String url = ADSDK.HOST + "/server.html";
        Intent intent = new Intent().putExtra("title", "《服务协议》").putExtra("url", url);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        ViewGroup titleBar = activity.findViewById(R.id.id_title_bar);
        assertEquals("《服务协议》", ((TextView) titleBar.getChildAt(1)).getText().toString());
        WebView web = activity.findViewById(R.id.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Simulates the page finishing, which must dismiss the loading dialog.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertFalse(loading.isShowing());
        // The title bar's first child acts as back and finishes the activity.
        titleBar.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
