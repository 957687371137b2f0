package com.drarovia.slurlscheme.wxapi;

import android.os.Handler;
import android.os.Looper;

import com.drarovia.slurlscheme.AD.ADSDK;
import com.drarovia.slurlscheme.AD.MyApp;
import com.drarovia.slurlscheme.AD.OnBasicListener;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The account server's calls, at ADSDK.HOST: form posts answered by JSON {code, msg, data} (code 0
 * success, 401 a session the server no longer knows). Each runs on a background thread and answers
 * on the main thread.
 */
public class HttpUtilXYPro {
    private static final HttpUtilXYPro ourInstance = new HttpUtilXYPro();
    /**
     * Read from the JSON code, not from the HTTP status.
     */
    private static final int OFFLINE = 401;

    public static HttpUtilXYPro getInstance() {
        return ourInstance;
    }

    private HttpUtilXYPro() {
    }

    /** Logs this device in and stores the session and its VIP state. */
    public void login(String deviceID, OnBasicListener listener) {
        post("/login", new String[]{"deviceID", deviceID}, new OnJsonListener() {
            @Override
            public void result(JSONObject json, String msg) {
                if (json != null) {
                    JSONObject data = json.optJSONObject("data");
                    // A device login is stored as not by WeChat, with no nickname or avatar.
                    YYPaySDK.saveLogin(data.optString("sessionID"), false, "", "");
                    YYPaySDK.saveVip(data.optBoolean("vip"), data.optString("offTime"));
                }
                listener.result(json != null, msg);
            }
        });
    }

    /**
     * Refreshes the stored VIP state and expiry. A session the server no longer knows is cleared
     * and reported through offLine instead of listener. An answer for a session that was left
     * meanwhile (logout, deletion) is dropped.
     */
    public void findUserBean(OnBasicListener listener, OnOffLine offLine) {
        // Captured so that an answer arriving after a logout, a deletion or a new login can be
        // recognised and dropped.
        String session = YYPaySDK.getSessionID(MyApp.getContext());
        post("/user", new String[]{"sessionID", session}, new OnJsonListener() {
            @Override
            public void result(JSONObject json, String msg) {
                // After loginOut the stored ID is empty, so it no longer matches the session that
                // was sent.
                if (!session.equals(YYPaySDK.getSessionID(MyApp.getContext()))) return;
                if (json != null) {
                    JSONObject data = json.optJSONObject("data");
                    YYPaySDK.saveVip(data.optBoolean("vip"), data.optString("offTime"));
                } else if (msg == null) {
                    YYPaySDK.getInstance().loginOut();
                    offLine.result(true);
                    return;
                }
                listener.result(json != null, msg);
            }
        });
    }

    /** Deletes the account on the server. */
    public void delUser(OnBasicListener listener) {
        post("/user/delete", new String[]{"sessionID", YYPaySDK.getSessionID(MyApp.getContext())}, new OnJsonListener() {
            @Override
            public void result(JSONObject json, String msg) {
                // A null msg here means the server does not know the session. That session stays
                // stored; only the message is replaced.
                listener.result(json != null, msg == null ? "登录已过期" : msg);
            }
        });
    }

    /** The VIP offer: data {id, name, price, days}, or null. */
    public void getVipOffer(OnDataListener listener) {
        post("/vip/offer", new String[0], new OnJsonListener() {
            @Override
            public void result(JSONObject json, String msg) {
                listener.result(json == null ? null : json.optJSONObject("data"), msg);
            }
        });
    }

    /** Opens an order for the offer: data {orderID, payInfo}, or null. */
    public void createOrder(String offerID, OnDataListener listener) {
        post("/vip/order", new String[]{"sessionID", YYPaySDK.getSessionID(MyApp.getContext()), "offerID", offerID}, new OnJsonListener() {
            @Override
            public void result(JSONObject json, String msg) {
                listener.result(json == null ? null : json.optJSONObject("data"), msg == null ? "登录已过期" : msg);
            }
        });
    }

    /**
     * Posts the pairs in params. The answer comes back as json (null unless code 0) and msg (null
     * only when the server does not know the session).
     */
    private void post(String path, String[] params, OnJsonListener listener) {
        // One new thread per call, so answers to separate calls may arrive in any order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject json = null;
                // Kept as the message for every failure that throws: no connection, a timeout, a
                // body that is not JSON.
                String msg = "网络异常，请稍后重试";
                try {
                    StringBuilder form = new StringBuilder();
                    // The bound i + 1 drops a trailing key that has no value. An empty array posts
                    // an empty body. Only values are URL-encoded.
                    for (int i = 0; i + 1 < params.length; i += 2) {
                        form.append(i == 0 ? "" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
                    }
                    HttpURLConnection conn = (HttpURLConnection) new URL(ADSDK.HOST + path).openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(form.toString().getBytes("UTF-8"));
                    }
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    // HttpURLConnection throws here on an HTTP error status, so such answers end
                    // as network errors. They are never read as 401.
                    try (InputStream in = conn.getInputStream()) {
                        byte[] buf = new byte[4096];
                        for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
                    }
                    JSONObject answer = new JSONObject(body.toString("UTF-8"));
                    // A missing code reads as -1, which counts as neither success nor an unknown
                    // session.
                    int code = answer.optInt("code", -1);
                    msg = code == OFFLINE ? null : answer.optString("msg");
                    // msg is set for every code except 401, success included.
                    if (code == 0) json = answer;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Final copies, because json and msg are reassigned and so cannot be captured by
                // the Runnable.
                JSONObject result = json;
                String resultMsg = msg;
                // Answers run on the main thread, so listeners may touch views.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.result(result, resultMsg);
                    }
                });
            }
        }).start();
    }

    private interface OnJsonListener {
        void result(JSONObject json, String msg);
    }

    public interface OnDataListener {
        void result(JSONObject data, String msg);
    }

    public interface OnOffLine {
        void result(boolean isOffLine);
    }
}
