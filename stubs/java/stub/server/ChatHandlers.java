package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server's chats: the signed-in user's chats with their last message and unread state,
 * a chat's history in pages (older first; reading it marks the user's messages read), sending to
 * a user or a room, the rooms, and the chat lock state (a user's "chatLocked"). Every chat answer
 * carries the messages sent to the user since the last answer ("incoming").
 */
public final class ChatHandlers {

    static final int PAGE_SIZE = 20;

    private ChatHandlers() {
    }

    public static void install(DatingServer server) {
        server.on("ChatListAction", (request, user) -> chats(server, signedIn(user)));
        server.on("RoomsListAction", (request, user) -> {
            JsonObject answer = answer(server, signedIn(user));
            answer.add("rooms", server.data.get("rooms"));
            return answer;
        });
        server.on("ChatHistoryAction", (request, user) -> history(server, signedIn(user), request));
        server.on("SendMessageAction", (request, user) -> {
            if (signedIn(user).has("chatLocked") && user.get("chatLocked").getAsBoolean()) {
                throw new DatingServer.Refusal("Chat is locked");
            }
            JsonObject sent = send(server, user, DatingServer.string(request, "userId"),
                    DatingServer.string(request, "roomId"), DatingServer.string(request, "body"));
            JsonObject answer = answer(server, user);
            answer.add("sent", sent);
            return answer;
        });
    }

    /** Stores a text message from the sender to a user or into a room. */
    public static JsonObject send(DatingServer server, JsonObject sender, String userId, String roomId, String body) {
        synchronized (server) {
            if (body == null || body.trim().isEmpty()) {
                throw new DatingServer.Refusal("The message is empty");
            }
            JsonArray messages = server.data.getAsJsonArray("messages");
            JsonObject message = new JsonObject();
            message.addProperty("id", "m" + (messages.size() + 1));
            message.addProperty("senderId", DatingServer.string(sender, "id"));
            message.addProperty(roomId != null ? "roomId" : "recipientId", roomId != null ? roomId : userId);
            message.addProperty("body", body);
            message.addProperty("type", "TEXT");
            message.addProperty("time", System.currentTimeMillis());
            messages.add(message);
            return message;
        }
    }

    private static JsonObject signedIn(JsonObject user) {
        if (user == null) {
            throw new DatingServer.Refusal("Not signed in");
        }
        return user;
    }

    private static JsonObject chats(DatingServer server, JsonObject user) {
        String me = DatingServer.string(user, "id");
        Map<String, JsonObject> chats = new LinkedHashMap<>();
        for (JsonObject message : messages(server)) {
            String partner = me.equals(DatingServer.string(message, "senderId")) ? DatingServer.string(message, "recipientId")
                    : me.equals(DatingServer.string(message, "recipientId")) ? DatingServer.string(message, "senderId") : null;
            if (partner == null) {
                continue;
            }
            JsonObject chat = chats.remove(partner);
            if (chat == null) {
                chat = new JsonObject();
                chat.add("user", server.partialProfile(server.findUser("id", partner)));
                chat.addProperty("unread", false);
            }
            chat.add("lastMessage", message);
            if (partner.equals(DatingServer.string(message, "senderId")) && !flag(message, "read")) {
                chat.addProperty("unread", true);
            }
            // Latest chat first.
            LinkedHashMap<String, JsonObject> ordered = new LinkedHashMap<>();
            ordered.put(partner, chat);
            ordered.putAll(chats);
            chats = ordered;
        }
        JsonObject answer = answer(server, user);
        JsonArray list = new JsonArray();
        chats.values().forEach(list::add);
        answer.add("chats", list);
        return answer;
    }

    private static JsonObject history(DatingServer server, JsonObject user, JsonObject request) {
        String me = DatingServer.string(user, "id");
        String userId = DatingServer.string(request, "userId");
        String roomId = DatingServer.string(request, "roomId");
        String beforeId = DatingServer.string(request, "beforeId");
        List<JsonObject> chat = new ArrayList<>();
        for (JsonObject message : messages(server)) {
            if (beforeId != null && beforeId.equals(DatingServer.string(message, "id"))) {
                break;
            }
            boolean inChat = roomId != null ? roomId.equals(DatingServer.string(message, "roomId"))
                    : (me.equals(DatingServer.string(message, "senderId")) && userId.equals(DatingServer.string(message, "recipientId")))
                    || (userId.equals(DatingServer.string(message, "senderId")) && me.equals(DatingServer.string(message, "recipientId")));
            if (inChat) {
                chat.add(message);
            }
        }
        List<JsonObject> page = chat.subList(Math.max(0, chat.size() - PAGE_SIZE), chat.size());
        JsonArray messages = new JsonArray();
        JsonArray profiles = new JsonArray();
        for (JsonObject message : page) {
            messages.add(message);
            if (me.equals(DatingServer.string(message, "recipientId"))) {
                message.addProperty("read", true);
                message.addProperty("delivered", true);
            }
            JsonObject sender = server.partialProfile(server.findUser("id", DatingServer.string(message, "senderId")));
            if (!profiles.contains(sender)) {
                profiles.add(sender);
            }
        }
        JsonObject answer = answer(server, user);
        answer.add("messages", messages);
        answer.addProperty("more", page.size() < chat.size());
        answer.getAsJsonArray("profiles").addAll(profiles);
        return answer;
    }

    /** What every chat answer carries: new messages to the user, the lock state, the user's profile. */
    private static JsonObject answer(DatingServer server, JsonObject user) {
        String me = DatingServer.string(user, "id");
        JsonArray incoming = new JsonArray();
        for (JsonObject message : messages(server)) {
            if (me.equals(DatingServer.string(message, "recipientId")) && !flag(message, "delivered")) {
                message.addProperty("delivered", true);
                incoming.add(message);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("incoming", incoming);
        answer.addProperty("locked", flag(user, "chatLocked"));
        JsonArray profiles = new JsonArray();
        profiles.add(server.partialProfile(user));
        answer.add("profiles", profiles);
        return answer;
    }

    public static List<JsonObject> messages(DatingServer server) {
        List<JsonObject> messages = new ArrayList<>();
        for (JsonElement message : server.data.getAsJsonArray("messages")) {
            messages.add(message.getAsJsonObject());
        }
        return messages;
    }

    private static boolean flag(JsonObject object, String field) {
        return object.has(field) && object.get(field).getAsBoolean();
    }
}
