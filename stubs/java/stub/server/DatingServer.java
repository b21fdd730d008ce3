package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the dating service, which can't be had: a small HTTP server on this machine that
 * keeps its users in memory, seeded from seed.json, and answers the app's actions. Each action is
 * a POST to /ActionName with the action's fields as JSON and the session token in X-Session; the
 * answer is {"status": "SUCCESS" | "ERROR", "data": ..., "error": ...}, computed from the data and
 * the request.
 */
public class DatingServer {

    /** Handles one action for the signed-in user (null when none) and returns the answer's data. */
    public interface Handler {
        Object handle(JsonObject request, JsonObject user);
    }

    /** Refuses an action with an error text. */
    public static class Refusal extends RuntimeException {
        public Refusal(String error) {
            super(error);
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, HttpHandler> contexts = new HashMap<>();
    final JsonObject data;
    private HttpServer server;

    public DatingServer() {
        data = JsonParser.parseReader(new InputStreamReader(
                DatingServer.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        on("LoginAction", new Handler() {
            @Override
            public Object handle(JsonObject request, JsonObject user) {
                JsonObject found = findUser("email", string(request, "email"));
                if (found == null || !string(found, "password").equals(string(request, "password"))) {
                    throw new Refusal("Wrong email or password");
                }
                return signIn(found);
            }
        });
        PaymentHandlers.install(this);
        AuthHandlers.install(this);
        ProfileHandlers.install(this);
        LikeOrNotHandlers.install(this);
        ActivityHandlers.install(this);
        SearchHandlers.install(this);
        ChatHandlers.install(this);
    }

    /** Serves plain GET requests under the path (e.g. media files). */
    public void serve(String path, HttpHandler handler) {
        contexts.put(path, handler);
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void on(String action, Handler handler) {
        handlers.put(action, handler);
    }

    public Handler handler(String action) {
        return handlers.get(action);
    }

    public JsonArray users() {
        return data.getAsJsonArray("users");
    }

    public JsonObject findUser(String field, String value) {
        for (JsonElement user : users()) {
            if (value != null && value.equalsIgnoreCase(string(user.getAsJsonObject(), field))) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** Opens a session for the user: its token, the user's id and the enabled split tests. */
    public JsonObject signIn(JsonObject user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        JsonObject auth = new JsonObject();
        auth.addProperty("token", token);
        auth.addProperty("userId", string(user, "id"));
        JsonObject splitConfig = new JsonObject();
        splitConfig.add("splits", data.get("splits"));
        auth.add("splitConfig", splitConfig);
        return auth;
    }

    /**
     * The user's profile as lists give it: its fields, the photos' URLs on this server and whether
     * the user is online (signed in, or seeded online).
     */
    public JsonObject partialProfile(JsonObject user) {
        JsonObject profile = new JsonObject();
        for (String field : new String[]{"id", "login", "gender", "birthday", "city", "country", "profession", "paid"}) {
            if (user.has(field)) {
                profile.add(field, user.get(field));
            }
        }
        JsonArray photos = new JsonArray();
        for (JsonElement photo : user.has("photos") ? user.getAsJsonArray("photos") : new JsonArray()) {
            JsonObject item = new JsonObject();
            item.add("id", photo.getAsJsonObject().get("id"));
            item.addProperty("url", baseUrl() + "media/" + string(photo.getAsJsonObject(), "id"));
            photos.add(item);
        }
        profile.add("photos", photos);
        profile.addProperty("online", isOnline(user));
        return profile;
    }

    public boolean isSignedIn(JsonObject user) {
        return sessions.containsValue(user);
    }

    /** The one rule for whether a user is online: signed in, or seeded online. */
    public boolean isOnline(JsonObject user) {
        return isSignedIn(user) || user.has("online") && user.get("online").getAsBoolean();
    }

    public static String string(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    public DatingServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::answer);
        contexts.forEach(server::createContext);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void answer(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        Handler handler = handlers.get(exchange.getRequestURI().getPath().substring(1));
        try {
            if (handler == null) {
                throw new Refusal("Unknown action " + exchange.getRequestURI().getPath());
            }
            JsonElement request = JsonParser.parseString(read(exchange.getRequestBody()));
            JsonObject user = sessions.get(exchange.getRequestHeaders().getFirst("X-Session"));
            answer.add("data", gson.toJsonTree(handler.handle(
                    request.isJsonObject() ? request.getAsJsonObject() : new JsonObject(), user)));
            answer.addProperty("status", "SUCCESS");
        } catch (Refusal refusal) {
            answer.addProperty("status", "ERROR");
            answer.addProperty("error", refusal.getMessage());
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        new DatingServer().start(port);
        System.out.println("Stand-in dating server on http://localhost:" + port + "/");
    }
}
