/*
 * Receives what PrivateChatPresenter shows: pages of history flagged older or not, a just-sent
 * message flagged not older, the sender cleared after sending, and the chat's profile at start.
 */
package com.galbeto.sdk.mvp.chat.view;

import com.galbeto.sdk.model.MailMessage;

import java.util.List;

import tn.network.core.models.data.profile.Profile;

/**
 * What the private chat presenter shows.
 */
public interface PrivateChatView {

    void showMessages(List<MailMessage> messages, boolean older);

    void onMessageReceived(MailMessage message);

    void onSenderReset();

    void onProfileChanged(Profile profile);
}
