package com.brabevel.yyviewsdklibrary;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.view.View;

import com.brabevel.yyviewsdklibrary.Bean.AppBean;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;

import java.security.MessageDigest;

/**
 * The view library's entry: the signature check; the popup, app picker and share lists are not
 * yet written (issues 3 and 7).
 */
public class YYSDK {
    private static final YYSDK ourInstance = new YYSDK();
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
            if (Build.VERSION.SDK_INT >= 28) {
                PackageInfo info = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                signatures = info.signingInfo == null ? null : info.signingInfo.getApkContentsSigners();
            } else {
                signatures = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            }
            if (signatures == null || sign.getSha1().isEmpty()) return false;
            for (Signature signature : signatures) {
                StringBuilder hex = new StringBuilder();
                for (byte b : MessageDigest.getInstance("SHA-1").digest(signature.toByteArray())) {
                    hex.append(String.format("%02X", b));
                }
                if (hex.toString().equalsIgnoreCase(sign.getSha1().replace(":", ""))) return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void showPopup(Activity activity, String[] items, int[] icons, View anchor, OnSelectListener listener) {
    }

    public void choseAPP(Context context, String title, OnAppChoseListener listener) {
    }

    public void jumpShareList(Activity activity) {
    }

    public void jumpShareSDK(Activity activity) {
    }

    public interface OnAppChoseListener {
        void result(boolean isSuccess, AppBean appBean);
    }
}
