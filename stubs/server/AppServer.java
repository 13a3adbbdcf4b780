/*
 * Serves a JSON data file on the loopback address only, and start reads both that file and
 * cover.png once, so both must exist before it runs. Most paths go through route, which parses the
 * request body, treats an empty or non-object body as an empty object, and answers 400 with an
 * empty object when a RuntimeException occurs; /place/suggestion reads the URL query instead.
 * login and delete share the users map: login keys a name by its hash, so the same name always
 * gets the same id, and delete succeeds only for an id signed in since this server started.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * Stand-in for the app's server, on this machine only: scenic spots, countries and live sources
 * from a data file, the spots' cover picture beside it, account sign-in and deletion, feedback,
 * which it keeps in FEEDBACK, and plain pages at /earth and /moon standing in for the globe
 * renderer, which is not rebuilt. Sign-in
 * is a plain stand-in: any non-empty name and password sign in, with nothing bought.
 * Run: java server.AppServer [port] [data file].
 */
public class AppServer {
    public static final int PAGE_SIZE = 20;
    public static final int DEFAULT_PORT = 8765;
    /** The feedback texts received, oldest first. */
    public static final List<String> FEEDBACK = new CopyOnWriteArrayList<>();

    private final JsonObject data;
    private final Map<String, String> users = new ConcurrentHashMap<>();

    public AppServer(JsonObject data) {
        this.data = data;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT,
                Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json"));
    }

    public static HttpServer start(int port, Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            AppServer app = new AppServer(new Gson().fromJson(reader, JsonObject.class));
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            app.route(server, "/scenic/list", app::scenicList);
            app.route(server, "/country/list", body -> app.data.get("countries"));
            app.route(server, "/live/list", body -> app.data.get("live"));
            app.route(server, "/user/login", app::login);
            app.route(server, "/user/delete", app::delete);
            server.createContext("/place/suggestion", exchange -> reply(exchange, 200, app.places(exchange.getRequestURI().getRawQuery())));
            app.route(server, "/feedback", app::feedback);
            byte[] cover = Files.readAllBytes(dataFile.resolveSibling("cover.png"));
            server.createContext("/cover.png", exchange -> send(exchange, 200, "image/png", cover));
            Map.of("/earth", "地球", "/moon", "月球").forEach((path, name) -> server.createContext(path, exchange ->
                    send(exchange, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name
                            + "</title></head><body><h1>" + name + "</h1><p>Stand-in page: the renderer of this body is not rebuilt.</p></body></html>")
                            .getBytes(StandardCharsets.UTF_8))));
            server.start();
            return server;
        }
    }

    private void route(HttpServer server, String path, Function<JsonObject, JsonElement> handler) {
        server.createContext(path, exchange -> {
            try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                JsonElement body = new Gson().fromJson(reader, JsonElement.class);
                reply(exchange, 200, handler.apply(body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject()));
            } catch (RuntimeException e) {
                reply(exchange, 400, new JsonObject());
            }
        });
    }

    private static void reply(HttpExchange exchange, int status, JsonElement body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Spots matching tag, international flag and country (each only when asked for) whose name
     * holds the keyword, PAGE_SIZE at a time from page pageIndex.
     */
    JsonArray scenicList(JsonObject query) {
        JsonArray matches = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("spots")) {
            JsonObject spot = element.getAsJsonObject();
            if (same(query, spot, "tag") && same(query, spot, "international") && same(query, spot, "countryId")
                    && spot.get("name").getAsString().contains(text(query, "keyword"))) {
                matches.add(spot);
            }
        }
        // pageIndex 1 gives matches 20 to 39, and a page past the last match gives an empty array.
        int from = (query.has("pageIndex") ? query.get("pageIndex").getAsInt() : 0) * PAGE_SIZE;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + PAGE_SIZE, matches.size()); i++) {
            page.add(matches.get(i));
        }
        return page;
    }

    /** Places whose name holds the URL's query and whose city is its region. */
    JsonArray places(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        for (String pair : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        JsonArray matches = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("places")) {
            JsonObject place = element.getAsJsonObject();
            if (place.get("name").getAsString().contains(params.get("query")) && place.get("city").getAsString().equals(params.get("region"))) {
                matches.add(place);
            }
        }
        return matches;
    }

    private static boolean same(JsonObject query, JsonObject spot, String key) {
        return !query.has(key) || query.get(key).isJsonNull() || query.get(key).equals(spot.get(key));
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }

    JsonObject login(JsonObject body) {
        String name = text(body, "userName");
        JsonObject result = new JsonObject();
        if (name.isEmpty() || text(body, "password").isEmpty()) {
            result.addProperty("success", false);
            result.addProperty("msg", "用户名或密码错误");
            return result;
        }
        String userId = "u" + Integer.toHexString(name.hashCode());
        users.put(userId, name);
        result.addProperty("success", true);
        result.addProperty("userId", userId);
        result.add("features", new JsonArray());
        return result;
    }

    JsonObject delete(JsonObject body) {
        JsonObject result = new JsonObject();
        if (text(body, "reason").isEmpty()) {
            result.addProperty("success", false);
            result.addProperty("msg", "请填写注销原因");
            return result;
        }
        boolean known = users.remove(text(body, "userId")) != null;
        result.addProperty("success", known);
        if (!known) {
            result.addProperty("msg", "账号不存在");
        }
        return result;
    }

    JsonObject feedback(JsonObject body) {
        JsonObject result = new JsonObject();
        String content = text(body, "content");
        result.addProperty("success", !content.isEmpty());
        if (content.isEmpty()) {
            result.addProperty("msg", "请填写反馈内容");
        } else {
            FEEDBACK.add(content);
        }
        return result;
    }
}
