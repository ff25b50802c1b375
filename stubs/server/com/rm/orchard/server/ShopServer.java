// Part of the stand-in for the shop's back end: HTTP, request parsing, in-memory state and shared helpers.
package com.rm.orchard.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShopServer {
    interface Api {
        Object call(Req r);
    }

    /** A refused request: answered with a non-100 code and a readable info. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(String info) {
            this(101, info);
        }

        Fail(int code, String info) {
            super(info);
            this.code = code;
        }
    }

    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final Map<String, Api> apis = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Set<String> pics = new HashSet<>();
    final List<String> log = Collections.synchronizedList(new ArrayList<String>());
    final Random random = new Random();
    JsonObject db;
    JsonObject cfg;
    byte[] placeholder;
    int nextId = 1000;
    HttpServer http;
    Catalog catalog;
    Orders orders;
    Accounts accounts;

    public static ShopServer start(int port) {
        try {
            ShopServer s = new ShopServer();
            s.load();
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s.http.createContext("/", s.handler());
            s.http.start();
            s.log("ShopServer at " + s.url());
            return s;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8092);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    public synchronized String tokenFor(String mobile) {
        JsonObject u = find("users", "mobile", mobile);
        if (u == null) throw new IllegalArgumentException("no user " + mobile);
        return login(u);
    }

    public synchronized void ship(String orderBusChildId) {
        orders.ship(orderBusChildId);
    }

    public synchronized void settleRefund(String orderBusChildId) {
        orders.settleRefund(orderBusChildId);
    }

    void load() throws IOException {
        String text;
        try (InputStream in = ShopServer.class.getResourceAsStream("/shop-data.json")) {
            text = new String(read(in), StandardCharsets.UTF_8);
        }
        try (InputStream in = ShopServer.class.getResourceAsStream("/placeholder.png")) {
            placeholder = read(in);
        }
        Matcher m = Pattern.compile("upload/[\\w/.-]+\\.png").matcher(text);
        while (m.find()) pics.add(m.group());
        db = new JsonParser().parse(text).getAsJsonObject();
        cfg = db.getAsJsonObject("config");
        catalog = new Catalog(this);
        orders = new Orders(this);
        new Accounts(this);
        new Money(this);
        new Addresses(this);
    }

    void on(String name, Api api) {
        apis.put(name, api);
    }

    HttpHandler handler() {
        return ex -> {
            try {
                synchronized (this) {
                    serve(ex);
                }
            } catch (Exception e) {
                log("ERROR " + ex.getRequestURI() + " " + e);
                ex.sendResponseHeaders(500, -1);
            } finally {
                ex.close();
            }
        };
    }

    void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if ("GET".equals(ex.getRequestMethod())) {
            String rel = path.substring(1);
            byte[] png = uploads.containsKey(rel) ? uploads.get(rel) : pics.contains(rel) ? placeholder : null;
            if (png != null) send(ex, "image/png", png);
            else if (rel.isEmpty()) send(ex, "text/plain; charset=UTF-8", "ShopServer".getBytes(StandardCharsets.UTF_8));
            else ex.sendResponseHeaders(404, -1);
            return;
        }
        Req r = new Req();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) form(q, r);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = read(ex.getRequestBody());
        if (type != null && type.startsWith("multipart/")) multipart(body, type, r);
        else if (type != null && type.startsWith("application/x-www-form-urlencoded")) form(new String(body, StandardCharsets.UTF_8), r);
        String token = ex.getRequestHeaders().getFirst("token");
        r.token = token == null ? "" : token.trim();
        Api api = null;
        String name = path;
        if (path.startsWith("/api/") && path.endsWith(".rm")) {
            name = path.substring(5, path.length() - 3);
            api = apis.get(name);
        } else if (path.equals("/operator/ship")) {
            api = req -> {
                orders.ship(req.p("orderBusChildId"));
                return null;
            };
        } else if (path.equals("/operator/settle_refund")) {
            api = req -> {
                orders.settleRefund(req.p("orderBusChildId"));
                return null;
            };
        }
        JsonObject reply = new JsonObject();
        try {
            if (api == null) throw new Fail(104, "接口不存在");
            Object object = api.call(r);
            reply.addProperty("code", 100);
            reply.addProperty("info", "ok");
            reply.add("object", j(object));
        } catch (Fail f) {
            reply.addProperty("code", f.code);
            reply.addProperty("info", f.getMessage());
            reply.add("object", JsonNull.INSTANCE);
        }
        log("API " + name + " " + reply.get("code") + (reply.get("code").getAsInt() == 100 ? "" : " " + reply.get("info").getAsString()));
        send(ex, "application/json; charset=UTF-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void form(String text, Req r) throws IOException {
        for (String kv : text.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) r.p.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
        }
    }

    void multipart(byte[] body, String type, Req r) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!bm.find()) return;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            int head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || head < 0 || head > next) break;
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            byte[] data = new byte[Math.max(0, next - 2 - (head + 4))];
            System.arraycopy(body, head + 4, data, 0, data.length);
            Matcher nm = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(headers);
            if (nm.find()) {
                if (headers.contains("filename=")) {
                    r.files.put(nm.group(1), data);
                } else {
                    String v = new String(data, StandardCharsets.UTF_8);
                    if (headers.toLowerCase().contains("application/json") && v.startsWith("\"")) v = gson.fromJson(v, String.class);
                    r.p.put(nm.group(1), v);
                }
            }
            pos = next;
        }
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int k = 0; k < b.length; k++) if (a[i + k] != b[k]) continue outer;
            return i;
        }
        return -1;
    }

    /** One app request: its text parts, file parts and token. */
    class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        String token = "";

        String p(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        JsonObject userOrNull() {
            String id = tokens.get(token);
            return id == null ? null : find("users", "userId", id);
        }

        JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) throw new Fail(102, "请先登录");
            return u;
        }

        String uid() {
            return s(user(), "userId");
        }

        int page() {
            return Math.max(1, num("page", 1));
        }

        /** The requested page of the list, at the configured page size. */
        <T> List<T> page(List<T> list) {
            return ShopServer.this.page(list, page(), pageSize());
        }

        int num(String k, int dflt) {
            try {
                return p(k).isEmpty() ? dflt : Integer.parseInt(p(k));
            } catch (NumberFormatException e) {
                throw new Fail("参数错误：" + k);
            }
        }

        BigDecimal money(String k) {
            try {
                return new BigDecimal(p(k));
            } catch (NumberFormatException e) {
                throw new Fail("请输入正确的金额");
            }
        }

        String need(String k, String info) {
            if (p(k).isEmpty()) throw new Fail(info);
            return p(k);
        }
    }

    // ---- state helpers ----

    JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    List<JsonObject> rows(String table) {
        return objs(table(table));
    }

    static List<JsonObject> objs(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }

    List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : rows(table)) if (s(o, key).equals(value)) list.add(o);
        return list;
    }

    JsonObject find(String table, String key, String value) {
        List<JsonObject> list = where(table, key, value);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The user's row whose key equals value, or null. */
    JsonObject mineOrNull(String table, String key, String value, String userId) {
        for (JsonObject o : where(table, key, value)) if (s(o, "userId").equals(userId)) return o;
        return null;
    }

    /** The user's row whose key equals value, or a Fail with the info given. */
    JsonObject mine(String table, String key, String value, String userId, String info) {
        JsonObject o = mineOrNull(table, key, value, userId);
        if (o == null) throw new Fail(info);
        return o;
    }

    /** The user's rows, newest first. */
    List<JsonObject> mineNewest(String table, String userId) {
        List<JsonObject> list = where(table, "userId", userId);
        Collections.reverse(list);
        return list;
    }

    JsonObject add(String table, JsonObject row) {
        table(table).add(row);
        return row;
    }

    void remove(String table, JsonObject row) {
        table(table).remove(row);
    }

    String id() {
        return String.valueOf(++nextId);
    }

    String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(user, "userId"));
        return token;
    }

    void log(String line) {
        log.add(line);
        System.out.println(line);
    }

    String save(String dir, byte[] png) {
        String path = "upload/" + dir + "/" + id() + ".png";
        uploads.put(path, png);
        return path;
    }

    void message(String userId, String type, String title, String content) {
        add("messages", o("messageId", id(), "userId", userId, "type", type, "title", title, "content", content,
                "createDate", now(), "isRead", 0));
    }

    /** Moves money in or out of the balance and writes a balance_log row. */
    void balance(JsonObject user, BigDecimal delta, String title, String body) {
        BigDecimal b = m(user, "balance").add(delta);
        if (b.signum() < 0) throw new Fail("余额不足");
        user.addProperty("balance", money(b));
        add("balanceLogs", o("balanceLogId", id(), "userId", s(user, "userId"), "title", title,
                "optAmount", (delta.signum() > 0 ? "+" : "") + money(delta), "body", body, "createDate", now()));
    }

    /** The items of one page (1-based). */
    <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.min(list.size(), (page - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    int pageSize() {
        return cfg.get("pageSize").getAsInt();
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static BigDecimal m(JsonObject o, String k) {
        String v = s(o, k);
        return new BigDecimal(v.isEmpty() ? "0" : v.replace("+", ""));
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** An amount as a JSON number (for "num" fields). */
    static Double num(BigDecimal v) {
        return v.doubleValue();
    }

    /** A JSON object from key, value pairs. */
    JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], j(kv[k + 1]));
        return o;
    }

    JsonElement j(Object v) {
        return v instanceof JsonElement ? (JsonElement) v : gson.toJsonTree(v);
    }

    /** A copy of the given keys of a row. */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, src.has(k) ? src.get(k).deepCopy() : new JsonPrimitive(""));
        return o;
    }

    static String fmt(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    static String now() {
        return fmt(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    static String today() {
        return fmt(System.currentTimeMillis(), "yyyy-MM-dd");
    }
}
