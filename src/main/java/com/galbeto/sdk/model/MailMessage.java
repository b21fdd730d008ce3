package com.galbeto.sdk.model;

import java.util.Date;

import tn.network.core.models.data.chatrooms.MailType;

/**
 * A chat message: private (recipientId) or in a room (roomId).
 */
public class MailMessage {

    private String id;
    private String senderId;
    private String recipientId;
    private String roomId;
    private String body;
    private MailType type = MailType.TEXT;
    private long time;

    public String getId() {
        return id;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getBody() {
        return body;
    }

    public MailType getType() {
        return type;
    }

    public Date getDate() {
        return new Date(time);
    }

    /** The other user of a private chat, seen by the given user. */
    public String getPartnerId(String userId) {
        return userId.equals(senderId) ? recipientId : senderId;
    }

    public String getViaNameForMailType() {
        return "chat_" + type.name().toLowerCase();
    }
}
