package com.galbeto.sdk.manager;

import com.galbeto.sdk.DatingApplication;

import tn.network.core.models.data.profile.Profile;

/**
 * Chats: opens the private chat with a user through the mediator.
 */
public class ChatManager {

    private final DatingApplication application;

    public ChatManager(DatingApplication application) {
        this.application = application;
    }

    public void openChat(Profile profile) {
        application.getFragmentMediator().openPrivateChat(profile);
    }
}
