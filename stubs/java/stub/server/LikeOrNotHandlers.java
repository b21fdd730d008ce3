package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Stand-in server's like-or-not actions: the users the signed-in user has not voted on (partial
 * profiles with the user's wink state), with the payment card's place for an unpaid user; votes
 * (like / skip) kept per user.
 */
class LikeOrNotHandlers {

    static void install(DatingServer server) {
        server.on("LikeOrNotUsersAction", (request, user) -> {
            JsonObject votes = votes(user);
            JsonArray users = new JsonArray();
            for (JsonElement each : server.users()) {
                JsonObject other = each.getAsJsonObject();
                String id = DatingServer.string(other, "id");
                if (!id.equals(DatingServer.string(user, "id")) && !votes.has(id)) {
                    JsonObject card = new JsonObject();
                    JsonObject profile = server.partialProfile(other);
                    profile.add("buttons", ProfileHandlers.buttons(other, user));
                    card.add("profile", profile);
                    users.add(card);
                }
            }
            int position = server.data.get("likeOrNotPaymentPosition").getAsInt();
            JsonObject answer = new JsonObject();
            answer.add("users", users);
            answer.addProperty("paymentPosition", user.has("paid") && user.get("paid").getAsBoolean() || position >= users.size() ? -1 : position);
            return answer;
        });
        server.on("LikeOrNotVoteAction", (request, user) -> {
            String id = DatingServer.string(request, "userId");
            if (server.findUser("id", id) == null) {
                throw new DatingServer.Refusal("No such user");
            }
            boolean like = request.get("like").getAsBoolean();
            votes(user).addProperty(id, like ? "like" : "skip");
            // The liked user's likes, the one record that who liked me and the matches read.
            JsonArray likes = ActivityHandlers.list(server, "likes", server.findUser("id", id));
            for (int i = likes.size() - 1; i >= 0; i--) {
                if (likes.get(i).getAsJsonObject().get("id").equals(user.get("id"))) {
                    likes.remove(i);
                }
            }
            if (like) {
                JsonObject record = new JsonObject();
                record.add("id", user.get("id"));
                record.addProperty("time", System.currentTimeMillis());
                likes.add(record);
            }
            return true;
        });
        // The signed-in user's lists: favorites are the users liked, matches those of them who
        // liked the user back (a like-or-not like or a seeded one, both in the likes record).
        server.on("UserListAction", (request, user) -> {
            JsonArray users = new JsonArray();
            for (Map.Entry<String, JsonElement> vote : votes(user).entrySet()) {
                JsonObject other = server.findUser("id", vote.getKey());
                if (vote.getValue().getAsString().equals("like") && other != null
                        && (DatingServer.string(request, "list").equals("favorites") || likes(server, other, user))) {
                    users.add(server.partialProfile(other));
                }
            }
            return users;
        });
    }

    private static boolean likes(DatingServer server, JsonObject liker, JsonObject liked) {
        for (JsonElement like : ActivityHandlers.list(server, "likes", liked)) {
            if (like.getAsJsonObject().get("id").equals(liker.get("id"))) {
                return true;
            }
        }
        return false;
    }

    /** The signed-in user's votes by user id, made on first use. */
    private static JsonObject votes(JsonObject user) {
        if (user == null) {
            throw new DatingServer.Refusal("Not signed in");
        }
        if (!user.has("votes")) {
            user.add("votes", new JsonObject());
        }
        return user.getAsJsonObject("votes");
    }
}
