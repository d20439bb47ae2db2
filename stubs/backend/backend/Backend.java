/*
 * Stand-in for the platform's backend, which can't be had here: a small HTTP server on 127.0.0.1
 * (the JDK's com.sun.net.httpserver) that answers the endpoints of common/EndPoints.java the jobs
 * call, from the state it keeps (State) and the request's fields, in the JSON shape of the app's
 * models. Tests and the start run it on a free port and point the app's base URL setting at it.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class Backend {
    /** Answers one request: a JSON body (result "1"/"0" in the app's shape). */
    public interface Handler extends Function<Request, JsonElement> {
    }

    /** One request as the handlers see it: path under api/driver/, its fields and headers. */
    public static class Request {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new HashMap<>();

        Request(String path) {
            this.path = path;
        }

        public String get(String key) {
            return params.get(key);
        }

        public String get(String key, String fallback) {
            String v = params.get(key);
            return v == null || v.isEmpty() ? fallback : v;
        }

        /** The bearer token of the Authorization header, or null. */
        public String token() {
            String a = headers.get("authorization");
            return a != null && a.startsWith("Bearer ") ? a.substring(7) : null;
        }
    }

    public static final Gson GSON = new Gson();

    public final State state = new State();
    /** The configuration version every answer carries (ApiManager refetches when it changes). */
    public java.util.function.Supplier<String> version = () -> "NA";
    private final Map<String, Handler> routes = new HashMap<>();
    /** Every request served, in order (path under api/driver/ and its fields). */
    public final List<Request> log = new ArrayList<>();
    private HttpServer server;

    public Backend() {
        Api.registerAll(this);
    }

    /**
     * Registers a handler. Where two areas share a path, a handler answers null for a request that
     * is not its own, and the one registered before it on that path answers.
     */
    public void on(String path, Handler handler) {
        Handler earlier = routes.get(path);
        routes.put(path, earlier == null ? handler : req -> {
            JsonElement answer = handler.apply(req);
            return answer != null ? answer : earlier.apply(req);
        });
    }

    private final Map<Class<?>, Object> modules = new HashMap<>();

    /** Keeps an area module (it registers its endpoints in its constructor). */
    <T> void add(T module) {
        modules.put(module.getClass(), module);
    }

    /** The area module of that class, for tests that seed or read its state. */
    public <T> T module(Class<T> type) {
        return type.cast(modules.get(type));
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL the app joins its paths to. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** How many requests were served for a path. */
    public synchronized long count(String path) {
        return log.stream().filter(r -> r.path.equals(path)).count();
    }

    /** The last request served for a path, or null. */
    public synchronized Request last(String path) {
        for (int i = log.size() - 1; i >= 0; i--) if (log.get(i).path.equals(path)) return log.get(i);
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "").replaceFirst("^api/driver/", "");
        Request req = new Request(path);
        ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
        parseForm(ex.getRequestURI().getRawQuery(), req.params);
        parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), req.params);
        JsonElement answer;
        int code = 200;
        synchronized (this) {
            log.add(req);
            Handler h = routes.get(path);
            if (h == null) {
                code = 404;
                answer = zero("No such endpoint: " + path);
            } else {
                try {
                    answer = h.apply(req);
                    if (answer == null) {
                        code = 404;
                        answer = zero("Not found: " + path);
                    }
                } catch (RuntimeException e) {
                    code = 500;
                    answer = zero("Server error: " + e);
                }
            }
        }
        if (answer.isJsonObject() && !answer.getAsJsonObject().has("version")) {
            answer.getAsJsonObject().addProperty("version", version.get());
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        in.transferTo(b);
        return b.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** {"result":"1","message":message,"data":data} */
    public static JsonObject ok(String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "1");
        o.addProperty("message", message);
        if (data != null) o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    /** A time (epoch seconds) as the screens show dates: year-month-day hour:minute. */
    public static String date(long epochSeconds) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").format(Instant.ofEpochSecond(epochSeconds).atZone(ZoneId.systemDefault()));
    }

    /** The numbered cancel reasons (id from 1) as ModelCancelReasons reads them. */
    public static JsonObject reasons(List<String> reasons) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < reasons.size(); i++) {
            JsonObject r = new JsonObject();
            r.addProperty("id", String.valueOf(i + 1));
            r.addProperty("reason", reasons.get(i));
            list.add(r);
        }
        return ok("Cancel reasons", list);
    }

    /** Hands the request's driver (by its bearer token) to then; without one the session is out. */
    public JsonElement withDriver(Request req, Function<State.Driver, ? extends JsonElement> then) {
        State.Driver d = state.byToken(req.token());
        return d == null ? sessionOut() : then.apply(d);
    }

    /** {"result":"999"}: the session ended (the driver logged in elsewhere). */
    public static JsonObject sessionOut() {
        JsonObject o = zero("Session expired");
        o.addProperty("result", "999");
        return o;
    }

    /** {"result":"0","message":message}: the answer the app shows as a refusal. */
    public static JsonObject zero(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "0");
        o.addProperty("message", message);
        return o;
    }
}
