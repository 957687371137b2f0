/*
 * Asks the user to confirm in a dialog and then calls HttpUtilXYPro.delUser. Only a confirmed
 * deletion clears the stored session through YYPaySDK.loginOut and closes the screen. A failure
 * shows the message and leaves the user logged in.
 */
package com.drarovia.slurlscheme.wxapi;

import android.os.Bundle;
import android.view.View;

import com.drarovia.slurlscheme.Activity.BaseActivity;
import com.drarovia.slurlscheme.AD.OnBasicListener;
import com.drarovia.slurlscheme.R;
import com.drarovia.slurlscheme.Util.LayoutDialogUtil;
import com.brabevel.yyviewsdklibrary.Dialog.util.ToastUtil;

/**
 * Account deletion: explains, asks for confirmation, deletes the account on the server, logs out
 * and closes.
 */
public class DelUserActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.at_del_user);
        initBackTitleBar(null);
        findViewById(R.id.id_bt_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutDialogUtil.showSureDialog(DelUserActivity.this, true, "温馨提示", "注销后账号数据将无法恢复，您确定要注销账号吗？", true, true, "取消", "确定注销", new LayoutDialogUtil.OnResultClickListener() {
                    @Override
                    public void result(boolean isSure) {
                        // Cancel leaves the account untouched; only the sure button reaches the
                        // server.
                        if (!isSure) return;
                        HttpUtilXYPro.getInstance().delUser(new OnBasicListener() {
                            @Override
                            public void result(boolean isSuccess, String msg) {
                                // delUser turns a null msg (a session the server no longer knows)
                                // into the expired-login text, so the warning always has text to
                                // show.
                                if (!isSuccess) {
                                    ToastUtil.warning(msg);
                                    return;
                                }
                                // Cleared only after the server confirmed the deletion, so a
                                // failed request keeps the local session.
                                YYPaySDK.getInstance().loginOut();
                                ToastUtil.success("账号已注销");
                                finish();
                            }
                        });
                    }
                });
            }
        });
    }
}
