package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.UUID;

/**
 * Stand-in server's profiles: a profile by id (partial in lists, full on request), the own
 * profile and its update, the screen name, winks, block / unblock / report, photo and video
 * uploads, and the media files at /media/ID.
 */
public final class ProfileHandlers {

    private static final String[] PROFILE_FIELDS = {"id", "login", "gender", "birthday", "city", "country", "profession", "paid"};

    private final DatingServer server;
    private final Map<String, byte[]> uploads = new HashMap<>();

    private ProfileHandlers(DatingServer server) {
        this.server = server;
    }

    static void install(DatingServer server) {
        ProfileHandlers handlers = new ProfileHandlers(server);
        JsonObject seeded = server.data.getAsJsonObject("profiles");
        for (Entry<String, JsonElement> profile : seeded.entrySet()) {
            JsonObject user = server.findUser("id", profile.getKey());
            for (Entry<String, JsonElement> field : profile.getValue().getAsJsonObject().entrySet()) {
                user.add(field.getKey(), field.getValue());
            }
        }
        server.serve("/media/", handlers::media);
        server.on("ProfileAction", (request, user) -> {
            String id = DatingServer.string(request, "userId");
            JsonObject found = id == null ? signedIn(user) : server.findUser("id", id);
            if (found == null) {
                throw new DatingServer.Refusal("No such user");
            }
            ActivityHandlers.record(server, id, "VISITOR", user);
            return handlers.profile(found, user, true);
        });
        server.on("UpdateProfileAction", (request, user) -> {
            JsonObject changed = request.getAsJsonObject("profile");
            for (String field : new String[]{"birthday", "profession", "properties"}) {
                if (changed.has(field)) {
                    signedIn(user).add(field, changed.get(field));
                }
            }
            return handlers.profile(user, user, true);
        });
        server.on("FunnelAction", (request, user) -> {
            String screenName = DatingServer.string(request, "screenName");
            if (screenName == null || screenName.trim().isEmpty()) {
                throw new DatingServer.Refusal("The screen name is empty");
            }
            signedIn(user).addProperty("login", screenName);
            JsonObject funnel = new JsonObject();
            funnel.addProperty("screenName", screenName);
            return funnel;
        });
        server.on("SendWinkAction", (request, user) -> {
            if (!add(signedIn(user), "winks", DatingServer.string(request, "userId"))) {
                throw new DatingServer.Refusal("Wink already sent");
            }
            ActivityHandlers.record(server, DatingServer.string(request, "userId"), "WINK", user);
            return true;
        });
        server.on("BlockUserAction", (request, user) -> add(signedIn(user), "blocked", DatingServer.string(request, "userId")));
        server.on("UnblockUserAction", (request, user) -> list(signedIn(user), "blocked").remove(request.get("userId")));
        server.on("ReportUserAction", (request, user) -> add(signedIn(user), "reported", DatingServer.string(request, "userId")));
        server.on("UploadPhotoAction", (request, user) -> handlers.upload(signedIn(user), "photos", request));
        server.on("UploadVideoAction", (request, user) -> handlers.upload(signedIn(user), "videos", request));
    }

    private static JsonObject signedIn(JsonObject user) {
        if (user == null) {
            throw new DatingServer.Refusal("Not signed in");
        }
        return user;
    }

    private static JsonArray list(JsonObject user, String name) {
        if (!user.has(name)) {
            user.add(name, new JsonArray());
        }
        return user.getAsJsonArray(name);
    }

    /** Adds the value to the user's list; false when it was there already. */
    private static boolean add(JsonObject user, String name, String value) {
        JsonArray values = list(user, name);
        for (JsonElement element : values) {
            if (element.getAsString().equals(value)) {
                return false;
            }
        }
        values.add(value);
        return true;
    }

    /**
     * The user's profile as the viewer sees it: partial (lists) or full, with the viewer's wink
     * and block state and the media's URLs on this server.
     */
    public JsonObject profile(JsonObject user, JsonObject viewer, boolean full) {
        JsonObject profile = new JsonObject();
        for (String field : PROFILE_FIELDS) {
            if (user.has(field)) {
                profile.add(field, user.get(field));
            }
        }
        profile.add("photos", media(user, "photos"));
        profile.addProperty("online", server.isOnline(user));
        if (full) {
            profile.addProperty("fullProfile", true);
            profile.add("videos", media(user, "videos"));
            if (user.has("properties")) {
                profile.add("properties", user.get("properties"));
            }
            if (viewer != null) {
                profile.addProperty("blockedUser", list(viewer, "blocked").contains(user.get("id")));
                profile.add("buttons", buttons(user, viewer));
            }
        }
        return profile;
    }

    /** The user's buttons as the viewer sees them: the wink, activated once the viewer sent one. */
    static JsonObject buttons(JsonObject user, JsonObject viewer) {
        JsonObject wink = new JsonObject();
        wink.addProperty("activated", list(viewer, "winks").contains(user.get("id")));
        JsonObject buttons = new JsonObject();
        buttons.add("wink", wink);
        return buttons;
    }

    private JsonArray media(JsonObject user, String kind) {
        JsonArray media = new JsonArray();
        for (JsonElement element : list(user, kind)) {
            JsonObject item = new JsonObject();
            String id = DatingServer.string(element.getAsJsonObject(), "id");
            item.addProperty("id", id);
            item.addProperty("url", server.baseUrl() + "media/" + id);
            item.add("pendingDelete", element.getAsJsonObject().get("pendingDelete"));
            media.add(item);
        }
        return media;
    }

    private JsonObject upload(JsonObject user, String kind, JsonObject request) {
        String data = DatingServer.string(request, "data");
        if (data == null || data.isEmpty()) {
            throw new DatingServer.Refusal("Nothing to upload");
        }
        String id = UUID.randomUUID().toString();
        uploads.put(id, Base64.getDecoder().decode(data));
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        list(user, kind).add(item);
        JsonObject answer = item.deepCopy();
        answer.addProperty("url", server.baseUrl() + "media/" + id);
        return answer;
    }

    /** GET /media/ID: an uploaded file, or a seeded one (stubs/data/media); the banner is media/banner.png. */
    private void media(HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring("/media/".length());
        byte[] body = uploads.get(id);
        if (body == null) {
            body = read(file(id));
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }

    private String file(String id) {
        for (JsonElement user : server.users()) {
            for (JsonElement photo : list(user.getAsJsonObject(), "photos")) {
                if (id.equals(DatingServer.string(photo.getAsJsonObject(), "id"))) {
                    return DatingServer.string(photo.getAsJsonObject(), "file");
                }
            }
        }
        return id;
    }

    private static byte[] read(String file) throws IOException {
        InputStream in = file == null || file.contains("/") ? null : ProfileHandlers.class.getResourceAsStream("/media/" + file);
        if (in == null) {
            return null;
        }
        try (InputStream input = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        }
    }
}
