package com.galbeto.sdk.ui.communications;

import com.galbeto.sdk.model.MailMessage;

import java.util.Date;

import tn.network.core.models.data.profile.Profile;

/**
 * A chat message with its sender's profile, as the chat lists and rows show it.
 */
public class CommunicationsMessage {

    private final MailMessage message;
    private final Profile sender;

    public CommunicationsMessage(MailMessage message, Profile sender) {
        this.message = message;
        this.sender = sender;
    }

    public Profile getSender() {
        return sender;
    }

    public MailMessage getData() {
        return message;
    }

    public MailMessage getMessage() {
        return message;
    }

    public Date getDate() {
        return message.getDate();
    }
}
