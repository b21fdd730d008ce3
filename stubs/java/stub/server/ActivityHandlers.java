package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in server's activities: the signed-in user's notifications (winks, visits, photo
 * requests; a wink or visit another user makes is recorded here) and who liked them, newest
 * first, a page at a time.
 */
public final class ActivityHandlers {

    private ActivityHandlers() {
    }

    static void install(DatingServer server) {
        server.on("ActivitiesAction", (request, user) -> {
            JsonObject answer = new JsonObject();
            answer.add("winks", new JsonArray());
            answer.add("visitors", new JsonArray());
            answer.add("askForPhoto", new JsonArray());
            for (JsonElement activity : list(server, "activities", signedIn(user))) {
                String type = DatingServer.string(activity.getAsJsonObject(), "type");
                answer.getAsJsonArray(type.equals("WINK") ? "winks" : type.equals("VISITOR") ? "visitors" : "askForPhoto").add(activity);
            }
            return answer;
        });
        server.on("WhoLikedMeAction", (request, user) -> {
            List<JsonElement> likes = new ArrayList<>();
            list(server, "likes", signedIn(user)).forEach(likes::add);
            likes.sort((a, b) -> Long.compare(b.getAsJsonObject().get("time").getAsLong(), a.getAsJsonObject().get("time").getAsLong()));
            int offset = Math.min(request.get("offset").getAsInt(), likes.size());
            return likes.subList(offset, Math.min(offset + request.get("limit").getAsInt(), likes.size()));
        });
    }

    /** Records that the sender winked at or visited the user (a repeat replaces the earlier one). */
    static void record(DatingServer server, String userId, String type, JsonObject sender) {
        if (sender == null || userId == null || userId.equals(DatingServer.string(sender, "id"))) {
            return;
        }
        JsonArray activities = list(server, "activities", server.findUser("id", userId));
        int id = 1;
        for (int i = activities.size() - 1; i >= 0; i--) {
            JsonObject activity = activities.get(i).getAsJsonObject();
            id = Math.max(id, activity.get("id").getAsInt() + 1);
            if (type.equals(DatingServer.string(activity, "type")) && activity.get("senderId").equals(sender.get("id"))) {
                activities.remove(i);
            }
        }
        JsonObject activity = new JsonObject();
        activity.addProperty("id", id);
        activity.addProperty("type", type);
        activity.add("senderId", sender.get("id"));
        activity.addProperty("time", System.currentTimeMillis());
        activity.addProperty("unread", true);
        activities.add(activity);
    }

    private static JsonObject signedIn(JsonObject user) {
        if (user == null) {
            throw new DatingServer.Refusal("Not signed in");
        }
        return user;
    }

    /** The user's list under the name in the server's data (seeded by user id). */
    static JsonArray list(DatingServer server, String name, JsonObject user) {
        if (!server.data.has(name)) {
            server.data.add(name, new JsonObject());
        }
        JsonObject lists = server.data.getAsJsonObject(name);
        String id = DatingServer.string(user, "id");
        if (!lists.has(id)) {
            lists.add(id, new JsonArray());
        }
        return lists.getAsJsonArray(id);
    }
}
