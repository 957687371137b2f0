package com.payservice;

import android.os.Handler;
import android.os.Looper;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the payment service's SDK (not served), through which PayVIPActivity buys VIP.
 * pay() takes the order's payInfo (the account server's notice address for that order) and
 * answers on the main thread. It answers unpaid: no payment is made. Only a test's own call,
 * setPaid(true), makes it answer paid, and then, as the payment service does, it first tells the
 * account server that the order was paid (a request to payInfo).
 */
public class Billing {
    private static volatile boolean sPaid = false;

    /** For tests only. */
    public static void setPaid(boolean paid) {
        sPaid = paid;
    }

    public static void pay(String payInfo, OnPayListener listener) {
        new Thread(() -> {
            boolean paid = false;
            if (sPaid) {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(payInfo).openConnection();
                    paid = conn.getResponseCode() == 200;
                    conn.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            boolean result = paid;
            new Handler(Looper.getMainLooper()).post(() -> listener.result(result));
        }).start();
    }

    public interface OnPayListener {
        void result(boolean isPaid);
    }
}
