package tn.phoenix.api.actions.rpc.chatrooms;

import tn.network.core.models.data.chatrooms.ChatData;
import tn.phoenix.api.actions.ServerAction;

/**
 * Asks for the signed-in user's chat rooms.
 */
public class RoomsListAction extends ServerAction<ChatData> {
}
