package tn.phoenix.api.actions;

import tn.network.core.models.data.chatrooms.ChatData;

/**
 * Asks for the signed-in user's chats with their last message and unread state.
 */
public class ChatListAction extends ServerAction<ChatData> {
}
