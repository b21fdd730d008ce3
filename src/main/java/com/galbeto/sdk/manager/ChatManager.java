/*
 * Registers with the network manager when built, and its onServerAction methods take the answers
 * to the chat list, history, send-message and rooms-list actions. All four go through onChatData,
 * which stores the profiles, sets the lock state and posts the pushed messages. Only a chat-list
 * answer then rebuilds the chats list and notifies the update listeners, and requestChats starts
 * that path.
 */
package com.galbeto.sdk.manager;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.ui.communications.CommunicationsChat;
import com.galbeto.sdk.ui.communications.CommunicationsMessage;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.chatrooms.ChatData;
import tn.network.core.models.data.profile.Profile;
import tn.network.core.models.messages.SocketConnectedMessage;
import tn.phoenix.api.actions.ChatHistoryAction;
import tn.phoenix.api.actions.ChatListAction;
import tn.phoenix.api.actions.rpc.chatrooms.RoomsListAction;
import tn.phoenix.api.actions.SendMessageAction;

/**
 * The signed-in user's private chats from the server. Every chat answer also carries the messages
 * sent to the user since the last one, pushed on to the onApiMessage subscribers, and the lock state;
 * each one tells them the message channel is up (SocketConnectedMessage).
 */
public class ChatManager {

    private final DatingApplication application;
    private final List<CommunicationsChat> chats = new ArrayList<>();
    private final List<UpdateListener> listeners = new ArrayList<>();

    public ChatManager(DatingApplication application) {
        this.application = application;
        // Runs inside the application's onCreate, so the network manager must already exist there;
        // it is created above the chat manager.
        application.getNetworkManager().register(this);
    }

    public void requestChats() {
        application.getNetworkManager().execute(new ChatListAction());
    }

    public List<CommunicationsChat> getChats() {
        return chats;
    }

    /**
     * The count comes from the chat state manager, not from the chats list held here.
     */
    public int getUnreadChatsCount() {
        return application.getChatStateManager().getUnreadCount();
    }

    public void openChat(Profile profile) {
        application.getFragmentMediator().showChat(profile);
    }

    public void addUpdateListener(UpdateListener listener) {
        listeners.add(listener);
    }

    public void removeUpdateListener(UpdateListener listener) {
        listeners.remove(listener);
    }

    public void onServerAction(ChatListAction action) {
        // Null data returns at once, keeping the previous chats and notifying no listener.
        if (!onChatData(action.getData())) {
            return;
        }
        chats.clear();
        for (ChatData.Chat chat : action.getData().getChats()) {
            String userId = chat.getUser().getId();
            // The partner's profile is stored before the sender lookup below, so a last message
            // the partner sent finds its profile.
            application.getUserManager().putProfile(chat.getUser());
            application.getChatStateManager().setLastMessage(userId, chat.getLastMessage(), chat.isUnread());
            CommunicationsChat item = new CommunicationsChat();
            item.setType(CommunicationsChat.ChatType.PRIVATE);
            item.setChatId(userId);
            item.setLastMessage(new CommunicationsMessage(chat.getLastMessage(),
                    application.getUserManager().findProfile(chat.getLastMessage().getSenderId())));
            chats.add(item);
        }
        // Iterates over a copy, so a listener can remove itself in onUpdated without a
        // ConcurrentModificationException.
        for (UpdateListener listener : new ArrayList<>(listeners)) {
            listener.onUpdated();
        }
    }

    public void onServerAction(ChatHistoryAction action) {
        onChatData(action.getData());
    }

    public void onServerAction(SendMessageAction action) {
        onChatData(action.getData());
    }

    public void onServerAction(RoomsListAction action) {
        onChatData(action.getData());
    }

    private boolean onChatData(ChatData data) {
        if (data == null) {
            return false;
        }
        for (Profile profile : data.getProfiles()) {
            application.getUserManager().putProfile(profile);
        }
        application.getChatStateManager().setChatLocked(data.isLocked());
        // The connected message goes out before the incoming ones, so subscribers see it first; it
        // is posted on every non-null answer.
        application.getNetworkManager().postApiMessage(new SocketConnectedMessage());
        for (Object message : data.getIncoming()) {
            application.getNetworkManager().postApiMessage(message);
        }
        return true;
    }
}
