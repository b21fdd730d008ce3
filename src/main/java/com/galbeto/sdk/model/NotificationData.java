package com.galbeto.sdk.model;

/**
 * A saved activity notification from the server: who did what to the signed-in user, and when.
 * Its subclass (Wink, Visitor, AskForActivity) is its data.
 */
public class NotificationData {

    public enum Type {
        WINK, VISITOR, ASK_FOR_PHOTO, ASK_FOR_PHOTO_UPLOADED, MESSAGE
    }

    private int id;
    private Type type;
    private String senderId;
    private long time;
    private boolean unread;

    public int getId() {
        return id;
    }

    public Type getType() {
        return type;
    }

    public String getSenderId() {
        return senderId;
    }

    public long getTime() {
        return time;
    }

    public boolean isUnread() {
        return unread;
    }

    public NotificationData getData() {
        return this;
    }
}
