/*
 * Stand-in for the leasing company's customer-service backend: the css-account (SMS code, login,
 * logout, cancel) and css-mobile (everything else) services that netApi/CustomerServiceApi calls.
 * It is NOT the real backend. It is a small HTTP server on localhost (JDK com.sun.net.httpserver
 * and Gson) that answers from stubs/server/seed.json plus the changes made since it started,
 * computing every answer from the request and that state. SMS codes are printed on the console
 * in place of an SMS gateway.
 *
 * Run:   java -cp <classes>:<gson.jar> com.obdanor.stubserver.StubServer [port] [seed.json]
 * Tests: StubServer s = StubServer.start(0); ... s.smsCode(phone) ... s.stop();
 */
package com.obdanor.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    public static final int DEFAULT_PORT = 18080;
    /** Relative to the working directory (the project root); override with -Dstubserver.seed=... */
    public static final String DEFAULT_SEED = "stubs/server/seed.json";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Who may call a route: OPEN ignores any token, PUBLIC checks one if sent, USER needs one. */
    enum Access { OPEN, PUBLIC, USER }

    interface Handler { Object handle(Req r); }

    record Route(String method, String[] segs, Access access, Handler handler) { }

    /** A non-2xx answer with body {"message": ...} (plus any extra fields). */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonObject body = new JsonObject();
        ApiError(int status, String message) {
            super(message);
            this.status = status;
            body.addProperty("message", message);
        }
        ApiError with(String key, String value) { body.addProperty(key, value); return this; }
    }

    /** A raw answer (files, PDFs, images). */
    record Raw(String contentType, byte[] bytes) { }

    /** A logged-in session, keyed by its bearer token. */
    record Session(String token, String phone, String deviceId) { }

    private final HttpServer http;
    private final ExecutorService pool;
    private final List<Route> routes = new ArrayList<>();
    final Db db;

    private StubServer(int port, String seedFile) throws IOException {
        db = new Db(seedFile);
        new Api(this, db);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(8, task -> {
            Thread t = new Thread(task, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server with fresh state from the seed; port 0 picks a free port. */
    public static StubServer start(int port) {
        return start(port, System.getProperty("stubserver.seed", DEFAULT_SEED));
    }

    public static StubServer start(int port, String seedFile) {
        try {
            return new StubServer(port, seedFile);
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start on port " + port + ": " + e, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** Base URL ending in "/", as the app's setting wants it. */
    public String url() { return "http://localhost:" + port() + "/"; }

    /**
     * Lets answers in progress finish (up to a second), so that no client retries them on the next
     * server, and gives the clients a moment to take them before the caller goes on.
     */
    public void stop() {
        http.stop(1);
        pool.shutdownNow();
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The last SMS code "sent" to this phone (what the user would read), or null. */
    public String smsCode(String phone) {
        synchronized (db) { return db.smsCode(phone); }
    }

    /** A copy of one part of the state (a seed list or a record list such as "emails", "events"). */
    public JsonArray data(String kind) {
        synchronized (db) { return db.list(kind).deepCopy(); }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        String seed = args.length > 1 ? args[1] : System.getProperty("stubserver.seed", DEFAULT_SEED);
        StubServer s = start(port, seed);
        System.out.println("Stub backend (stands in for css-account / css-mobile) at " + s.url() + "  seed: " + seed);
        System.out.println("SMS codes are printed here. Ctrl+C stops it.");
    }

    // ---------------------------------------------------------------- routing

    void route(String method, String pattern, Access access, Handler h) {
        routes.add(new Route(method, pattern.split("/", -1), access, h));
    }

    private Route match(String method, String path, Map<String, String> vars, boolean[] pathKnown) {
        String[] segs = path.split("/", -1);
        for (Route rt : routes) {
            if (rt.segs.length != segs.length) continue;
            Map<String, String> v = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                String p = rt.segs[i];
                if (p.startsWith("{") && p.endsWith("}")) v.put(p.substring(1, p.length() - 1), decode(segs[i]));
                else ok = p.equals(segs[i]);
            }
            if (!ok) continue;
            pathKnown[0] = true;
            if (rt.method.equals(method) || (rt.method.equals("GET") && method.equals("HEAD"))) {
                vars.putAll(v);
                return rt;
            }
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            Req r = new Req(ex);
            Object out;
            int status = 200;
            try {
                boolean[] known = {false};
                Route rt = match(r.method, r.path, r.vars, known);
                if (rt == null && r.path.length() > 1 && r.path.endsWith("/"))
                    rt = match(r.method, r.path.substring(0, r.path.length() - 1), r.vars, known);
                if (rt == null) throw known[0] ? new ApiError(405, "不支持的请求方法 " + r.method)
                        : new ApiError(404, "接口不存在: " + r.path);
                synchronized (db) {
                    authorize(rt, r);
                    out = rt.handler.handle(r);
                    if (out instanceof JsonElement je) out = GSON.toJson(je); // serialise while the state is locked
                }
            } catch (ApiError e) {
                status = e.status;
                out = e.body;
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                out = new ApiError(500, "服务器内部错误: " + e).body;
            }
            write(ex, r, status, out);
        }
    }

    private void authorize(Route rt, Req r) {
        if (rt.access == Access.OPEN) return;
        String auth = r.header("Authorization");
        if (auth != null && !auth.isBlank()) {
            String token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim();
            r.session = db.sessions.get(token);
            if (r.session == null) throw new ApiError(401, "登录已失效，请重新登录");
        }
        if (rt.access == Access.USER) {
            if (r.session == null) throw new ApiError(401, "请先登录");
            scope(r);
        }
    }

    /** A customer sees only the companies, phone and accounts of its own login. */
    private void scope(Req r) {
        Map<String, String> params = new HashMap<>(r.query);
        params.putAll(r.vars);
        JsonObject body = r.jsonOrNull();
        if (body != null && body.has("compId")) params.putIfAbsent("compId", Db.s(body, "compId"));
        if (r.multipart != null && r.multipart.containsKey("compId")) params.putIfAbsent("compId", r.multipart.get("compId"));
        String phone = r.session.phone();
        for (Map.Entry<String, String> e : params.entrySet()) {
            String k = e.getKey(), v = e.getValue();
            if (v == null || v.isBlank() || v.equals("null")) continue;
            boolean ok = switch (k) {
                case "compId" -> db.companiesOf(phone).contains(v);
                case "custPhone", "custTel", "enterpriseTel", "phone" -> v.equals(phone);
                case "custCode" -> !r.vars.containsKey("custCode") || db.custCodesOf(phone).contains(v);
                default -> true;
            };
            if (!ok) throw new ApiError(403, "无权查看该账户的数据");
        }
    }

    // ---------------------------------------------------------------- responses

    private static void write(HttpExchange ex, Req r, int status, Object out) throws IOException {
        byte[] bytes;
        String type = "application/json;charset=utf-8";
        if (out == null) {
            bytes = new byte[0];
        } else if (out instanceof Raw raw) {
            type = raw.contentType();
            bytes = raw.bytes();
            if (status == 200) { sendRanged(ex, r, type, bytes); return; }
        } else {
            bytes = (out instanceof String text ? text : GSON.toJson(out)).getBytes(StandardCharsets.UTF_8);
        }
        if (status >= 400) System.out.println("[stub] " + r.method + " " + r.path + " -> " + status + " " + new String(bytes, StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", type);
        send(ex, r, status, bytes);
    }

    private static void send(HttpExchange ex, Req r, int status, byte[] bytes) throws IOException {
        if (r.method.equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    /** Files support a single "Range: bytes=a-b" (206 / 416), with Content-Length as usual. */
    private static void sendRanged(HttpExchange ex, Req r, String type, byte[] all) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = r.header("Range");
        if (range == null || !range.startsWith("bytes=") || range.contains(",")) { send(ex, r, 200, all); return; }
        String[] ab = range.substring(6).trim().split("-", -1);
        long n = all.length, from, to;
        try {
            if (ab[0].isEmpty()) { from = Math.max(0, n - Long.parseLong(ab[1])); to = n - 1; }
            else { from = Long.parseLong(ab[0]); to = ab[1].isEmpty() ? n - 1 : Math.min(n - 1, Long.parseLong(ab[1])); }
        } catch (NumberFormatException e) { send(ex, r, 200, all); return; }
        if (from >= n || from > to) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + n);
            send(ex, r, 416, new byte[0]);
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + n);
        byte[] part = new byte[(int) (to - from + 1)];
        System.arraycopy(all, (int) from, part, 0, part.length);
        send(ex, r, 206, part);
    }

    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- request

    static final class Req {
        final HttpExchange ex;
        final String method, path;
        final Map<String, String> vars = new HashMap<>();
        final Map<String, String> query = new LinkedHashMap<>();
        final byte[] body;
        /** Text fields of a multipart body; files are in {@link #files}. */
        Map<String, String> multipart;
        List<Files.Part> files = new ArrayList<>();
        Session session;
        private JsonElement json;
        private boolean parsed;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase();
            path = ex.getRequestURI().getRawPath();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                query.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
            body = readAll(ex.getRequestBody());
            String ct = header("Content-Type");
            if (ct != null && ct.toLowerCase().startsWith("multipart/")) {
                multipart = new LinkedHashMap<>();
                for (Files.Part p : Files.parseMultipart(ct, body)) {
                    if (p.filename() == null) multipart.put(p.name(), new String(p.bytes(), StandardCharsets.UTF_8));
                    else files.add(p);
                }
            }
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        /** The body as JSON, or null when it is empty or not JSON. */
        JsonElement jsonBody() {
            if (!parsed) {
                parsed = true;
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (!text.isEmpty() && multipart == null) {
                    try { json = JsonParser.parseString(text); } catch (RuntimeException ignored) { json = null; }
                }
            }
            return json;
        }

        JsonObject jsonOrNull() {
            JsonElement j = jsonBody();
            return j != null && j.isJsonObject() ? j.getAsJsonObject() : null;
        }

        /** The JSON object body; 400 when missing. */
        JsonObject json() {
            JsonObject o = jsonOrNull();
            if (o == null) throw new ApiError(400, "请求体应为 JSON 对象");
            return o;
        }

        /** A parameter from the path, the query, a multipart field or the JSON body, else "". */
        String p(String name) {
            if (vars.containsKey(name)) return vars.get(name);
            if (query.containsKey(name)) return query.get(name);
            if (multipart != null && multipart.containsKey(name)) return multipart.get(name);
            JsonObject o = jsonOrNull();
            return o != null ? Db.s(o, name) : "";
        }

        /** Like p, but 400 with a message when blank. */
        String need(String name) {
            String v = p(name);
            if (v.isBlank()) throw new ApiError(400, "缺少参数 " + name);
            return v.trim();
        }

        int page() { return intOr(p("currentPage"), 1); }
        int pageSize() { return intOr(p("pageSize"), 10); }

        /** "http://host:port" as the client addressed us, so links work from an emulator too. */
        String base() {
            String host = header("Host");
            return "http://" + (host == null ? "localhost:" + ex.getLocalAddress().getPort() : host);
        }

        private static int intOr(String s, int dflt) {
            try { return Math.max(1, Integer.parseInt(s.trim())); } catch (RuntimeException e) { return dflt; }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }
}
