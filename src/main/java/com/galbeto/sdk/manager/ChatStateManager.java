/*
 * Keeps each chat's state in memory: the last message and an unread mark, both keyed by user id,
 * plus one lock flag that decides whether photos and videos may be sent. setLastMessage updates
 * both together, while setRead and onNewMessage only clear the mark and leave the stored message
 * in place. Only a real change of the lock posts a ChatStateChangedEvent on the app bus and then
 * calls each registered listener. The maps, set and list are plain collections with no locking.
 */
package com.galbeto.sdk.manager;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.events.ChatStateChangedEvent;
import com.galbeto.sdk.model.MailMessage;
import com.galbeto.sdk.ui.communications.PrivateChatBaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tn.network.core.models.data.chatrooms.MailType;

/**
 * The chats' state: each chat's last message and unread mark, and whether chatting is locked.
 */
public class ChatStateManager {

    private final DatingApplication application;
    private final Map<String, MailMessage> lastMessages = new HashMap<>();
    /**
     * A set, so a user counts once however many unread messages arrive; getUnreadCount is the
     * number of users with unread chats, not the number of messages.
     */
    private final Set<String> unread = new HashSet<>();
    private final List<ChangeListener> listeners = new ArrayList<>();
    private boolean chatLocked;

    public ChatStateManager(DatingApplication application) {
        this.application = application;
    }

    public void addChangeListener(ChangeListener listener) {
        listeners.add(listener);
    }

    public void removeChangeListener(ChangeListener listener) {
        listeners.remove(listener);
    }

    public boolean isChatLocked() {
        return chatLocked;
    }

    public void setChatLocked(boolean locked) {
        // Setting the same value again posts no event and calls no listener, so locking twice
        // notifies only once.
        if (locked != chatLocked) {
            chatLocked = locked;
            application.getEventBus().post(new ChatStateChangedEvent());
            // Iterates over a copy, so a listener may add or remove listeners inside onChanged
            // without a ConcurrentModificationException.
            for (ChangeListener listener : new ArrayList<>(listeners)) {
                listener.onChanged();
            }
        }
    }

    public void setLastMessage(String userId, MailMessage message, boolean isUnread) {
        lastMessages.put(userId, message);
        // Passing false also clears an earlier unread mark for that user.
        if (isUnread) {
            unread.add(userId);
        } else {
            unread.remove(userId);
        }
    }

    public void setRead(String userId) {
        unread.remove(userId);
    }

    public int getUnreadCount() {
        return unread.size();
    }

    /** An open chat's new message is read at once. */
    public void onNewMessage(PrivateChatBaseFragment chat) {
        // The id comes from the open chat's profile, so that profile must be set when a message
        // arrives.
        setRead(chat.getProfile().getId());
    }

    public boolean isUnread(String userId) {
        return unread.contains(userId);
    }

    public MailMessage getLastMessage(String userId) {
        return lastMessages.get(userId);
    }

    /**
     * userId is not consulted; both send checks only reflect the lock.
     */
    public boolean canSendPhoto(String userId) {
        return !chatLocked;
    }

    public boolean canSendVideo(String userId) {
        return !chatLocked;
    }

    public boolean isLastSentByMe(String userId) {
        MailMessage last = lastMessages.get(userId);
        // The last message counts as mine when its sender is not the other user; a user with no
        // stored message gives false.
        return last != null && !userId.equals(last.getSenderId());
    }

    public boolean isLastSentVideo(String userId) {
        // isLastSentByMe runs first and short-circuits, so the second lookup only runs when a
        // message is stored.
        return isLastSentByMe(userId) && lastMessages.get(userId).getType() == MailType.IMB_VIDEO;
    }

    public boolean isLastSentPhoto(String userId) {
        return isLastSentByMe(userId) && lastMessages.get(userId).getType() == MailType.IMB_IMAGE;
    }
}
