package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;

/**
 * Stand-in server's like-or-not actions: the users the signed-in user has not voted on, with the
 * payment card's place for an unpaid user; votes (like / skip) and winks kept per user; a user's
 * full profile.
 */
class LikeOrNotHandlers {

    static void install(DatingServer server) {
        server.on("LikeOrNotUsersAction", (request, user) -> {
            JsonObject votes = member(signedIn(user), "votes");
            JsonArray users = new JsonArray();
            for (JsonElement each : server.users()) {
                JsonObject other = each.getAsJsonObject();
                String id = DatingServer.string(other, "id");
                if (!id.equals(DatingServer.string(user, "id")) && !votes.has(id)) {
                    users.add(card(other));
                }
            }
            int position = server.data.get("likeOrNotPaymentPosition").getAsInt();
            JsonObject answer = new JsonObject();
            answer.add("users", users);
            answer.addProperty("paymentPosition", user.has("paid") || position >= users.size() ? -1 : position);
            return answer;
        });
        server.on("LikeOrNotVoteAction", (request, user) -> {
            String id = DatingServer.string(request, "userId");
            if (server.findUser("id", id) == null) {
                throw new DatingServer.Refusal("No such user");
            }
            member(signedIn(user), "votes").addProperty(id, request.get("like").getAsBoolean() ? "like" : "skip");
            return true;
        });
        server.on("SendWinkAction", (request, user) -> {
            String id = DatingServer.string(request, "userId");
            JsonObject winks = member(signedIn(user), "winks");
            if (server.findUser("id", id) == null || winks.has(id)) {
                throw new DatingServer.Refusal("Wink not sent");
            }
            winks.addProperty(id, true);
            return true;
        });
        server.on("ProfileAction", (request, user) -> {
            JsonObject other = server.findUser("id", DatingServer.string(request, "userId"));
            if (signedIn(user) == null || other == null) {
                throw new DatingServer.Refusal("No such user");
            }
            JsonObject profile = card(other);
            JsonArray media = new JsonArray();
            for (JsonElement url : profile.remove("photos").getAsJsonArray()) {
                JsonObject photo = new JsonObject();
                photo.add("id", url);
                photo.add("url", url);
                media.add(photo);
            }
            profile.add("media", media);
            profile.addProperty("fullProfile", true);
            return profile;
        });
    }

    private static JsonObject signedIn(JsonObject user) {
        if (user == null) {
            throw new DatingServer.Refusal("Not signed in");
        }
        return user;
    }

    /** The user's object kept under name, made on first use. */
    private static JsonObject member(JsonObject user, String name) {
        if (!user.has(name)) {
            user.add(name, new JsonObject());
        }
        return user.getAsJsonObject(name);
    }

    /** The public part of a user: id, login, age and photos. */
    private static JsonObject card(JsonObject user) {
        JsonObject card = new JsonObject();
        card.addProperty("id", DatingServer.string(user, "id"));
        card.addProperty("login", DatingServer.string(user, "login"));
        card.addProperty("age", Period.between(LocalDate.parse(DatingServer.string(user, "birthday")), LocalDate.now()).getYears());
        JsonArray photos = new JsonArray();
        if (user.has("photos")) {
            photos.addAll(user.getAsJsonArray("photos"));
        }
        card.add("photos", photos);
        return card;
    }
}
