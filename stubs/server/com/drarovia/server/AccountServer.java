package com.drarovia.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the maker's account server (not served), on this machine (JDK HTTP server; a test
 * source root, not packed into the app). Form-posted calls, JSON answers {code, msg, data}; code 0
 * is success, 401 a session the server does not know:
 * /login (deviceID) logs a device in; /user (sessionID) is its VIP state and expiry;
 * /user/delete (sessionID) deletes the account; /vip/offer is the VIP offer; /vip/order
 * (sessionID, offerID) opens an order, unpaid, whose payInfo the billing stand-in takes;
 * /pay/notify (orderID) is the payment service's notice that the order was paid, which makes the
 * user VIP for the offer's days. Also the pages /server.html and /private.html. State is in memory.
 */
public class AccountServer {
    private static final int OFFER_DAYS = 365;
    private final HttpServer mServer;
    private final Map<String, String> mSessions = new HashMap<>(); // session ID -> device ID
    private final Map<String, String> mOffTimes = new HashMap<>(); // device ID -> expiry, "" = none
    private final Map<String, String> mOrders = new HashMap<>(); // unpaid order ID -> device ID

    /** Starts on the port given, 0 for a free one. */
    public AccountServer(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    public String host() {
        return "http://localhost:" + mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    /** A test's own call: sets the VIP expiry (yyyy-MM-dd) of a device's account. */
    public synchronized void setOffTime(String deviceID, String offTime) {
        mOffTimes.put(deviceID, offTime);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = params(ex);
        String path = ex.getRequestURI().getPath();
        String device = mSessions.get(p.getOrDefault("sessionID", ""));
        String answer;
        switch (path) {
            case "/server.html":
            case "/private.html":
                String title = path.startsWith("/server") ? "服务协议" : "隐私政策";
                send(ex, 200, "text/html", "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                        + title + "</h3><p>本页由账号服务器提供。</p></body></html>");
                return;
            case "/login":
                device = p.getOrDefault("deviceID", "");
                if (device.isEmpty()) {
                    answer = fail(1, "缺少设备ID");
                    break;
                }
                String session = UUID.randomUUID().toString();
                mSessions.put(session, device);
                mOffTimes.putIfAbsent(device, "");
                answer = ok(user(session, device));
                break;
            case "/user":
                answer = device == null ? fail(401, "登录已过期") : ok(user(p.get("sessionID"), device));
                break;
            case "/user/delete":
                if (device == null) {
                    answer = fail(401, "登录已过期");
                    break;
                }
                mSessions.values().removeIf(device::equals);
                mOrders.values().removeIf(device::equals);
                mOffTimes.remove(device);
                answer = ok("{}");
                break;
            case "/vip/offer":
                answer = ok("{\"id\":\"vip_year\",\"name\":\"年度会员\",\"price\":\"30.00\",\"days\":" + OFFER_DAYS + "}");
                break;
            case "/vip/order":
                if (device == null) {
                    answer = fail(401, "登录已过期");
                    break;
                }
                String order = UUID.randomUUID().toString();
                mOrders.put(order, device);
                answer = ok("{\"orderID\":\"" + order + "\",\"payInfo\":\"" + host() + "/pay/notify?orderID=" + order + "\"}");
                break;
            case "/pay/notify":
                device = mOrders.remove(p.getOrDefault("orderID", ""));
                if (device == null) {
                    answer = fail(1, "无此订单");
                    break;
                }
                String today = LocalDate.now().toString();
                String from = mOffTimes.getOrDefault(device, "");
                LocalDate start = from.compareTo(today) > 0 ? LocalDate.parse(from) : LocalDate.now();
                mOffTimes.put(device, start.plusDays(OFFER_DAYS).toString());
                answer = ok("{}");
                break;
            default:
                send(ex, 404, "text/plain", "not found");
                return;
        }
        send(ex, 200, "application/json", answer);
    }

    private String user(String session, String device) {
        String offTime = mOffTimes.getOrDefault(device, "");
        boolean vip = !offTime.isEmpty() && offTime.compareTo(LocalDate.now().toString()) >= 0;
        return "{\"sessionID\":\"" + session + "\",\"deviceID\":\"" + device + "\",\"vip\":" + vip + ",\"offTime\":\"" + offTime + "\"}";
    }

    private static String ok(String data) {
        return "{\"code\":0,\"msg\":\"成功\",\"data\":" + data + "}";
    }

    private static String fail(int code, String msg) {
        return "{\"code\":" + code + ",\"msg\":\"" + msg + "\"}";
    }

    /** The query's and the form body's parameters. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            in.transferTo(body);
        }
        String query = ex.getRequestURI().getRawQuery();
        String all = (query == null ? "" : query) + "&" + body.toString(StandardCharsets.UTF_8);
        Map<String, String> map = new HashMap<>();
        for (String pair : all.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
