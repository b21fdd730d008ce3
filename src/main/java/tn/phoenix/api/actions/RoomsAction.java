package tn.phoenix.api.actions;

import tn.network.core.models.data.chatrooms.ChatData;

/**
 * Asks for the signed-in user's chat rooms.
 */
public class RoomsAction extends ServerAction<ChatData> {
}
