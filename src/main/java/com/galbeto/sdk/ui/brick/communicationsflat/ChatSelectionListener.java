package com.galbeto.sdk.ui.brick.communicationsflat;

import com.galbeto.sdk.ui.communications.CommunicationsChat;

/**
 * Notified when a chat is selected in one of the communications fragments
 */
public interface ChatSelectionListener {

    /**
     * Called with the chat the user picked. Implementations open it or pass it on.
     */
    void onChatSelected(CommunicationsChat chat);
}
