/*
 * Logs in with PhoneUtil.getIMEI as the device ID. HttpUtilXYPro.login stores the session and VIP
 * state before this callback runs, so on success the screen only shows a toast and closes. When it
 * was opened with TO_VIP set, it first starts PayVIPActivity.
 */
package com.drarovia.slurlscheme.wxapi;

import android.os.Bundle;
import android.view.View;

import com.drarovia.slurlscheme.Activity.BaseActivity;
import com.drarovia.slurlscheme.AD.OnBasicListener;
import com.drarovia.slurlscheme.R;
import com.drarovia.slurlscheme.Util.ActivityUtil;
import com.brabevel.yyviewsdklibrary.Dialog.util.ToastUtil;

/**
 * Login: logs in with this device's ID through the account server, stores the session and closes;
 * opened with TO_VIP it goes on to the VIP screen.
 */
public class LoginActivity extends BaseActivity {
    /**
     * Intent extra read on success; YYPaySDK.checkVIP sets it so that a login started from the VIP
     * prompt goes on to the offer.
     */
    public static final String TO_VIP = "toVIP";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.at_login);
        initBackTitleBar(null);
        final View btLogin = findViewById(R.id.id_bt_login);
        btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled while the request is in flight so repeated taps do not send several
                // logins; it is re-enabled on both outcomes.
                btLogin.setEnabled(false);
                HttpUtilXYPro.getInstance().login(PhoneUtil.getIMEI(LoginActivity.this), new OnBasicListener() {
                    @Override
                    public void result(boolean isSuccess, String msg) {
                        btLogin.setEnabled(true);
                        if (!isSuccess) {
                            ToastUtil.warning(msg);
                            return;
                        }
                        ToastUtil.success("登录成功");
                        if (getIntent().getBooleanExtra(TO_VIP, false)) {
                            ActivityUtil.skipActivity(LoginActivity.this, PayVIPActivity.class);
                        }
                        finish();
                    }
                });
            }
        });
    }
}
