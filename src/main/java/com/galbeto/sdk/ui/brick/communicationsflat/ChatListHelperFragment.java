package com.galbeto.sdk.ui.brick.communicationsflat;

/**
 * The chat lists as the template's list helper.
 */
public class ChatListHelperFragment extends CommunicationListsFragment {
}
