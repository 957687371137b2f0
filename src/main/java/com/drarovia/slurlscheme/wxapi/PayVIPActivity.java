/*
 * Loads the offer on create and enables the pay button only once the offer has arrived. A tap
 * opens an order on the server and hands its payInfo to Billing.pay. After a payment the screen
 * refreshes the user from the server, because the VIP state is read from what findUserBean stores,
 * not from the payment result. The button stays disabled during each request and is re-enabled
 * whenever the flow stops without closing the screen.
 */
package com.drarovia.slurlscheme.wxapi;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.drarovia.slurlscheme.Activity.BaseActivity;
import com.drarovia.slurlscheme.AD.MyApp;
import com.drarovia.slurlscheme.AD.OnBasicListener;
import com.drarovia.slurlscheme.R;
import com.brabevel.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.payservice.Billing;

import org.json.JSONObject;

/**
 * The VIP offer that the account server gives, bought through the payment service: the server
 * opens an order, the payment service pays it (or not) and tells the server, and the user's VIP
 * state is then read back from the server.
 */
public class PayVIPActivity extends BaseActivity {
    private TextView mIdOffer;
    private View mIdBtPay;
    /**
     * Offer data {id, name, price, days}; null until getVipOffer succeeds, which is why pay() is
     * reachable only after the button has been enabled.
     */
    private JSONObject mOffer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.at_pay_vip);
        initBackTitleBar(null);
        mIdOffer = (TextView) findViewById(R.id.id_offer);
        mIdBtPay = findViewById(R.id.id_bt_pay);
        mIdBtPay.setEnabled(false);
        mIdBtPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
        HttpUtilXYPro.getInstance().getVipOffer(new HttpUtilXYPro.OnDataListener() {
            @Override
            public void result(JSONObject data, String msg) {
                if (data == null) {
                    // msg is the server or network text. A failed offer load leaves the pay button
                    // disabled for this screen's life.
                    mIdOffer.setText(msg);
                    return;
                }
                mOffer = data;
                // For example, name A, price 98 and days 365 show as "A：￥98 / 365天".
                mIdOffer.setText(data.optString("name") + "：￥" + data.optString("price") + " / " + data.optInt("days") + "天");
                mIdBtPay.setEnabled(true);
            }
        });
    }

    private void pay() {
        mIdBtPay.setEnabled(false);
        HttpUtilXYPro.getInstance().createOrder(mOffer.optString("id"), new HttpUtilXYPro.OnDataListener() {
            @Override
            public void result(JSONObject order, String msg) {
                if (order == null) {
                    mIdBtPay.setEnabled(true);
                    ToastUtil.warning(msg);
                    return;
                }
                // Billing only reports paid or not; the VIP grant itself is confirmed by the
                // server refresh below.
                Billing.pay(order.optString("payInfo"), new Billing.OnPayListener() {
                    @Override
                    public void result(boolean isPaid) {
                        if (!isPaid) {
                            mIdBtPay.setEnabled(true);
                            ToastUtil.warning("支付未完成，未开通会员");
                            return;
                        }
                        HttpUtilXYPro.getInstance().findUserBean(new OnBasicListener() {
                            @Override
                            public void result(boolean isSuccess, String errorMsg) {
                                mIdBtPay.setEnabled(true);
                                // Reads the flag that findUserBean has just saved. If the server
                                // has not yet recorded the payment, the refresh succeeds but VIP
                                // is still false, which gives the still-confirming warning. A
                                // failed refresh shows its error instead.
                                if (YYPaySDK.getVip(MyApp.getContext())) {
                                    ToastUtil.success("会员开通成功！");
                                    finish();
                                } else {
                                    ToastUtil.warning(isSuccess ? "支付结果确认中，请稍后刷新" : errorMsg);
                                }
                            }
                        }, new HttpUtilXYPro.OnOffLine() {
                            @Override
                            public void result(boolean isOffLine) {
                                // Reached when the server no longer knows the session;
                                // findUserBean has already logged out by then.
                                ToastUtil.warning("登录已过期，请重新登录");
                                finish();
                            }
                        });
                    }
                });
            }
        });
    }
}
