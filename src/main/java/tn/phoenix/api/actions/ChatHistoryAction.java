package tn.phoenix.api.actions;

import tn.network.core.models.data.chatrooms.ChatData;

/**
 * Asks for a page of a chat's messages, older first: with a user or in a room, before the given
 * message (the latest page when null).
 */
public class ChatHistoryAction extends ServerAction<ChatData> {

    private final String userId;
    private final String roomId;
    private final String beforeId;

    public ChatHistoryAction(String userId, String roomId, String beforeId) {
        this.userId = userId;
        this.roomId = roomId;
        this.beforeId = beforeId;
    }

    public boolean isOlderPage() {
        return beforeId != null;
    }
}
