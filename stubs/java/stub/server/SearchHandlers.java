package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in server's search: the other users matching the criteria (online only, new only, with
 * a video), a page at a time with whether more remain, each with its login and its media's URLs.
 */
final class SearchHandlers {

    static final int PAGE_SIZE = 6;

    private SearchHandlers() {
    }

    static void install(final DatingServer server) {
        server.on("SearchAction", (request, user) -> {
            if (user == null) {
                throw new DatingServer.Refusal("Not signed in");
            }
            JsonObject params = request.getAsJsonObject("params");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : server.users()) {
                JsonObject other = element.getAsJsonObject();
                if (other != user && (!flag(params, "online") || server.isOnline(other))
                        && (!flag(params, "onlyNew") || flag(other, "new"))
                        && (!flag(params, "onlyWithVideo") || other.has("videos"))) {
                    found.add(other);
                }
            }
            int page = request.get("page").getAsInt();
            JsonArray profiles = new JsonArray();
            for (int i = page * PAGE_SIZE; i < Math.min(found.size(), (page + 1) * PAGE_SIZE); i++) {
                JsonObject profile = new JsonObject();
                profile.add("id", found.get(i).get("id"));
                profile.add("login", found.get(i).get("login"));
                profile.add("photos", media(server, found.get(i), "photos"));
                profile.add("videos", media(server, found.get(i), "videos"));
                profiles.add(profile);
            }
            JsonObject result = new JsonObject();
            result.add("profiles", profiles);
            result.addProperty("more", found.size() > (page + 1) * PAGE_SIZE);
            return result;
        });
    }

    private static boolean flag(JsonObject object, String field) {
        return object.has(field) && object.get(field).getAsBoolean();
    }

    private static JsonArray media(DatingServer server, JsonObject user, String kind) {
        JsonArray media = new JsonArray();
        if (user.has(kind)) {
            for (JsonElement element : user.getAsJsonArray(kind)) {
                JsonObject item = new JsonObject();
                item.add("id", element.getAsJsonObject().get("id"));
                item.addProperty("url", server.baseUrl() + "media/" + DatingServer.string(element.getAsJsonObject(), "id"));
                media.add(item);
            }
        }
        return media;
    }
}
