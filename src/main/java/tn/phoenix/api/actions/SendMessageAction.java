package tn.phoenix.api.actions;

import tn.network.core.models.data.chatrooms.ChatData;

/**
 * Sends a text message to a user or into a room.
 */
public class SendMessageAction extends ServerAction<ChatData> {

    private final String userId;
    private final String roomId;
    private final String body;

    public SendMessageAction(String userId, String roomId, String body) {
        this.userId = userId;
        this.roomId = roomId;
        this.body = body;
    }
}
