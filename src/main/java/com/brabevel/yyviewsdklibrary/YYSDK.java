/*
 * Singleton helper that keeps the application context from init; isRightSign needs that context,
 * so init must run first. It compares the app's signing certificates with a SHA-1 digest, shows a
 * popup menu, offers a launcher-app chooser dialog and shows two fixed text lists. The other
 * methods take their context or activity as a parameter.
 */
package com.brabevel.yyviewsdklibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.brabevel.yyviewsdklibrary.Bean.AppBean;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * The view library's entry: the signature check, the popup, the app picker and the share lists
 * (personal data, third-party SDKs).
 */
public class YYSDK {
    private static final YYSDK ourInstance = new YYSDK();
    /**
     * Set by init; if isRightSign runs before init, it fails inside its try and returns false.
     */
    private Context mContext;

    public static YYSDK getInstance() {
        return ourInstance;
    }

    private YYSDK() {
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * True when a certificate that signed this app has the SHA-1 digest that sign names.
     */
    public boolean isRightSign(SignEnum sign) {
        try {
            PackageManager pm = mContext.getPackageManager();
            Signature[] signatures;
            // From Android 9 the signers come from signingInfo; earlier versions read the older
            // signatures field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo info = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                signatures = info.signingInfo == null ? null : info.signingInfo.getApkContentsSigners();
            } else {
                signatures = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            }
            // No signers, or a sign whose digest is empty, gives false before any hashing.
            if (signatures == null || sign.getSha1().isEmpty()) return false;
            for (Signature signature : signatures) {
                StringBuilder hex = new StringBuilder();
                // Each certificate is hashed separately, and a match on any one of them is enough.
                for (byte b : MessageDigest.getInstance("SHA-1").digest(signature.toByteArray())) {
                    // Each byte becomes two upper-case hex digits, e.g. 0x0a gives "0A", so the
                    // 20-byte digest becomes 40 characters.
                    hex.append(String.format("%02X", b));
                }
                // Colons are removed and case is ignored, so "AB:CD:..." and "abcd..." match the
                // same digest.
                if (hex.toString().equalsIgnoreCase(sign.getSha1().replace(":", ""))) return true;
            }
        } catch (Exception e) {
            // Any failure, such as an unknown package, a missing SHA-1 provider or a missing
            // context, is logged and ends in false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A popup menu anchored at the view; a tap on an item calls onSelect(index, text).
     */
    public void showPopup(Activity activity, String[] items, int[] icons, View anchor, OnSelectListener listener) {
        PopupMenu popup = new PopupMenu(activity, anchor);
        for (int i = 0; i < items.length; i++) {
            // The array index serves as both item id and order; the click handler uses it to look
            // the text up again.
            MenuItem item = popup.getMenu().add(0, i, i, items[i]);
            // When icons is given, it must be at least as long as items.
            if (icons != null) item.setIcon(icons[i]);
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (listener != null) listener.onSelect(item.getItemId(), items[item.getItemId()]);
                return true;
            }
        });
        popup.show();
    }

    /**
     * Lists the launchable apps by icon and name; a tap hands back the app, cancelling hands false.
     */
    public void choseAPP(Context context, String title, OnAppChoseListener listener) {
        PackageManager pm = context.getPackageManager();
        List<AppBean> apps = new ArrayList<>();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // There is one entry per launcher activity, so an app with two launcher screens is listed
        // twice.
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            apps.add(new AppBean(info.activityInfo.packageName, info.loadLabel(pm).toString(), info.loadIcon(pm)));
        }
        // The icon edge is 40dp in pixels, e.g. 120 px at density 3.0; the row padding and the
        // icon gap are fractions of it.
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        ArrayAdapter<AppBean> adapter = new ArrayAdapter<AppBean>(context, 0, apps) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Each row is a single TextView with the icon at its left. setBounds sizes the
                // icon because setCompoundDrawables draws it with the bounds as given.
                TextView row = new TextView(context);
                row.setPadding(size / 2, size / 4, size / 2, size / 4);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setCompoundDrawablePadding(size / 3);
                AppBean app = getItem(position);
                Drawable icon = app.getIcon();
                if (icon != null) icon.setBounds(0, 0, size, size);
                row.setCompoundDrawables(icon, null, null, null);
                row.setText(app.getAppName());
                return row;
            }
        };
        new AlertDialog.Builder(context).setTitle(title)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // which is the tapped row's position, the same index as in apps.
                        listener.result(true, apps.get(which));
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        // Back or a tap outside the dialog reports false with no app; choosing an
                        // app does not reach this callback.
                        listener.result(false, null);
                    }
                })
                .show();
    }

    /**
     * The list of personal data that the app reads and where it goes.
     */
    public void jumpShareList(Activity activity) {
        showList(activity, "个人信息收集清单", "设备ID：用于账号登录，发送至账号服务器；问题反馈时写入反馈邮件\n"
                + "手机品牌：用于问题反馈，写入反馈邮件\n"
                + "手机型号：用于问题反馈，写入反馈邮件\n"
                + "系统版本：用于问题反馈，写入反馈邮件");
    }

    /**
     * The list of third-party SDKs that the app holds.
     */
    public void jumpShareSDK(Activity activity) {
        showList(activity, "第三方SDK清单", "穿山甲广告SDK（com.bytedance.sdk.openadsdk）：展示广告\n"
                + "支付SDK：开通VIP会员时支付\n"
                + "Glide（com.bumptech.glide）：加载图片\n"
                + "EventBus（org.greenrobot.eventbus）：页面间消息");
    }

    /**
     * Both lists use this plain message dialog, whose single button only closes it.
     */
    private void showList(Activity activity, String title, String list) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(list).setPositiveButton("知道了", null).show();
    }

    public interface OnAppChoseListener {
        void result(boolean isSuccess, AppBean appBean);
    }
}
