/*
 * Stand-in for the app's backend server, which can't be had: a small in-memory HTTP server (JDK
 * com.sun.net.httpserver and Gson, no Android classes) answering every endpoint of the Retrofit
 * interfaces in com.welrara.applibrary.api (the routes are in Endpoints). Its data is seeded from
 * ONE file, stubs/server/seed.json (path relative to the working directory; another file with
 * -Dserver.seed=PATH). Start it with `java server.FakeServer [port]` (default 8080), or in-process
 * with start(port) / stop().
 * Conventions: a login answers a token; member endpoints read it from the "Token" header and
 * without a valid one answer HTTP 401. Pictures and files are answered as absolute URLs on this server,
 * which serves them (images/ from stubs/server/images, upload/ as uploaded, app/ the update). Every error answers a
 * non-2xx status with the body {"code":..., "message":...} (ErrorMsgTo); the codes are those of
 * common/errorCode.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class FakeServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** The data: each array of the seed is a table, each object a single record. */
    static JsonObject db;
    /** phone -> the last code issued for it */
    static final Map<String, String> codes = new HashMap<>();
    /** token -> member id */
    static final Map<String, String> tokens = new HashMap<>();
    /** "upload/N.jpg" -> the bytes uploaded */
    static final Map<String, byte[]> uploads = new HashMap<>();
    private static final List<Route> routes = new ArrayList<>();
    private static HttpServer http;
    private static long seq;

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        log("listening on port " + port);
    }

    /** Starts on the port (0 picks a free one) with fresh seed data; answers the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        try (Reader in = seed()) {
            db = JsonParser.parseReader(in).getAsJsonObject();
        }
        codes.clear();
        tokens.clear();
        uploads.clear();
        seq = 1000;
        routes.clear();
        Endpoints.register();
        http = HttpServer.create(new InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", FakeServer::exchange);
        http.start();
        return http.getAddress().getPort();
    }

    /** Outside the lock: a request still being answered needs it to finish. */
    public static void stop() {
        HttpServer h;
        synchronized (FakeServer.class) {
            h = http;
            http = null;
        }
        if (h != null) h.stop(0);
    }

    /** The code last issued for a phone, as the log prints it. */
    public static synchronized String issuedCode(String phone) {
        return codes.get(phone);
    }

    /** A field of the member with this phone as the server holds it (null if none), e.g. what the app sent. */
    public static synchronized String memberField(String phone, String field) {
        for (JsonObject m : rows("members")) if (phone.equals(str(m, "phoneNumber"))) return str(m, field);
        return null;
    }

    /** The platform's review of a member's certification (its back office, outside the app): sets its state. */
    public static synchronized void audit(String phone, int state) {
        for (JsonObject m : rows("members")) if (phone.equals(str(m, "phoneNumber"))) m.getAsJsonObject("certification").addProperty("state", state);
    }

    private static Reader seed() throws IOException {
        File f = new File(System.getProperty("server.seed", "stubs/server/seed.json"));
        if (f.exists()) return Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8);
        InputStream in = FakeServer.class.getResourceAsStream("seed.json");
        if (in == null) throw new IOException("seed not found: " + f.getAbsolutePath());
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    static void log(String s) {
        System.out.println("[server] " + s);
    }

    // ---- routing ----

    interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;
        final int vars;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(path);
            StringBuffer re = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(re, "([^/]+)");
            }
            m.appendTail(re);
            pattern = Pattern.compile("/" + re);
            vars = names.size();
        }
    }

    static void get(String path, Handler h) {
        routes.add(new Route("GET", path, h));
    }

    static void post(String path, Handler h) {
        routes.add(new Route("POST", path, h));
    }

    /** The request as the handlers read it. */
    static final class Req {
        final Map<String, String> q = new HashMap<>();
        final Map<String, String> p = new HashMap<>();
        JsonObject body = new JsonObject();
        /** The contents of the parts of a multipart body. */
        final List<byte[]> files = new ArrayList<>();
        String token;

        /** A query parameter (or a path parameter of the route). */
        String q(String k) {
            String v = p.containsKey(k) ? p.get(k) : q.get(k);
            return v == null || v.isEmpty() ? null : v;
        }

        int qi(String k, int def) {
            String v = q(k);
            return v == null ? def : Integer.parseInt(v);
        }

        boolean qb(String k) {
            return "true".equals(q(k));
        }

        /** A field of the posted body. */
        String b(String k) {
            return str(body, k);
        }

        /** The member whose token the request carries; 401 without a valid one. */
        JsonObject me() {
            String id = token == null ? null : tokens.get(token);
            if (id == null) throw new ApiError(401, 401, "登录已失效，请重新登录");
            return find("members", "id", id);
        }
    }

    static final class ApiError extends RuntimeException {
        final int status;
        final int code;

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** A refused request: HTTP 400 with the code and message. */
    static ApiError fail(int code, String message) {
        return new ApiError(400, code, message);
    }

    private static void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        String path = ex.getRequestURI().getPath();
        try {
            synchronized (FakeServer.class) {
                out = dispatch(ex, path);
            }
        } catch (ApiError e) {
            status = e.status;
            out = error(e.code, e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            out = error(500, "服务器错误：" + e);
            e.printStackTrace();
        }
        // a file as it is; in an answer, each path that this server serves becomes its URL here
        byte[] bytes = out instanceof byte[] ? (byte[]) out : GSON.toJson(out)
                .replaceAll("\"(images|upload|app)/", "\"http://127.0.0.1:" + ex.getLocalAddress().getPort() + "/$1/").getBytes(StandardCharsets.UTF_8);
        log(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        String mime = java.net.URLConnection.guessContentTypeFromName(path);
        ex.getResponseHeaders().set("Content-Type", !(out instanceof byte[]) ? "application/json; charset=utf-8"
                : mime != null ? mime : "application/octet-stream");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static Object dispatch(HttpExchange ex, String path) throws IOException {
        Route best = null;
        Matcher found = null;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(path);
            if (r.method.equals(ex.getRequestMethod()) && m.matches() && (best == null || r.vars < best.vars)) {
                best = r;
                found = m;
            }
        }
        if (best == null) throw new ApiError(404, 404, "没有这个接口：" + path);
        Req r = new Req();
        for (int i = 0; i < best.vars; i++) r.p.put(best.names.get(i), decode(found.group(i + 1)));
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String kv : query.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.q.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
            }
        }
        r.token = ex.getRequestHeaders().getFirst("Token");
        byte[] in = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (in.length > 0 && type != null && type.contains("json")) {
            JsonElement e = JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
            if (e.isJsonObject()) r.body = e.getAsJsonObject();
        } else if (in.length > 0 && type != null && type.startsWith("multipart/")) {
            // each part's content lies between its headers and the line break before the next boundary
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            for (String part : new String(in, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head >= 0) r.files.add(part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return best.handler.handle(r);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- data helpers ----

    /** A table of the data (live: adding to it stores). */
    static JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** The rows of a table, as a list to filter. */
    static List<JsonObject> rows(String name) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : table(name)) l.add(e.getAsJsonObject());
        return l;
    }

    /** A file of stubs/server (relative to the working directory), or 404. */
    static byte[] file(String path) {
        try {
            return Files.readAllBytes(new File("stubs/server", path).toPath());
        } catch (IOException e) {
            throw new ApiError(404, 404, "没有找到：" + path);
        }
    }

    /** A single record of the seed. */
    static JsonObject one(String name) {
        return db.getAsJsonObject(name);
    }

    static JsonObject find(String table, String field, String value) {
        for (JsonObject o : rows(table)) if (value != null && value.equals(str(o, field))) return o;
        throw new ApiError(404, 404, "没有找到：" + value);
    }

    static List<JsonObject> where(List<JsonObject> rows, Predicate<JsonObject> p) {
        return rows.stream().filter(p).collect(Collectors.toList());
    }

    /** Keeps rows whose fields equal the query parameters of the same names that were sent. */
    static List<JsonObject> match(List<JsonObject> rows, Req r, String... fields) {
        for (String f : fields) {
            String v = r.q(f);
            if (v != null) rows = where(rows, o -> v.equals(str(o, f)));
        }
        return rows;
    }

    static List<JsonObject> sort(List<JsonObject> rows, String field, boolean desc) {
        Comparator<JsonObject> c = Comparator.comparing(o -> num(o, field));
        if (!num(rows, field)) c = Comparator.comparing(o -> String.valueOf(str(o, field)));
        rows.sort(desc ? c.reversed() : c);
        return rows;
    }

    private static boolean num(List<JsonObject> rows, String field) {
        for (JsonObject o : rows) {
            JsonElement e = o.get(field);
            if (e != null && !(e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber())) return false;
        }
        return true;
    }

    static List<JsonObject> slice(List<JsonObject> rows, int from, int size) {
        List<JsonObject> l = new ArrayList<>();
        for (int i = Math.max(from, 0); i < rows.size() && l.size() < size; i++) l.add(rows.get(i));
        return l;
    }

    /** One page (1-based) in the form {records, total, size, current, pages}. */
    static JsonObject records(List<JsonObject> rows, int page, int size) {
        JsonObject o = new JsonObject();
        o.add("records", array(slice(rows, (page - 1) * size, size)));
        o.addProperty("total", rows.size());
        o.addProperty("size", size);
        o.addProperty("current", page);
        o.addProperty("pages", (rows.size() + size - 1) / size);
        return o;
    }

    static JsonArray array(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        for (JsonElement e : l) a.add(e.deepCopy());
        return a;
    }

    static String str(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String f) {
        String s = str(o, f);
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Copies the fields of src that are set (not null) onto target. */
    static JsonObject merge(JsonObject target, JsonObject src) {
        for (Map.Entry<String, JsonElement> e : src.entrySet()) {
            if (!(e.getValue() instanceof JsonNull)) target.add(e.getKey(), e.getValue().deepCopy());
        }
        return target;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v
                    : v == null ? JsonNull.INSTANCE
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    /** A MessageTo: {"result": result}. */
    static JsonObject ok(Object result) {
        return obj("result", result);
    }

    static String newId() {
        return String.valueOf(++seq);
    }

    /** Epoch seconds, as the app's times are. */
    static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
