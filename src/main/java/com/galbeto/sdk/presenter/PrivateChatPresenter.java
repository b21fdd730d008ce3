package com.galbeto.sdk.presenter;

import android.os.Handler;
import android.os.Looper;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.model.MailMessage;
import com.galbeto.sdk.mvp.chat.view.PrivateChatView;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.ChatHistoryAction;
import tn.phoenix.api.actions.SendMessageAction;

/**
 * The chat with one user: its history page by page from the server, sending, and while started a
 * poll of the chats every few seconds, whose answer brings the messages the user was sent; the poll
 * asks again for a first page that failed or was not heard while stopped, which holds the messages
 * brought before it, and a first page is taken only while none is loaded. A failed older page is
 * asked again at the next top row.
 */
public class PrivateChatPresenter implements SenderPresenter, Runnable {

    public static final long POLL_MILLIS = 3000;

    private final DatingApplication application;
    private final PrivateChatView view;
    private final Profile profile;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String firstMessageId;
    private boolean more;
    private boolean loading;
    private boolean loaded;

    PrivateChatPresenter(DatingApplication application, PrivateChatView view, Profile profile) {
        this.application = application;
        this.view = view;
        this.profile = profile;
    }

    public Profile getProfile() {
        return profile;
    }

    public void start() {
        application.getNetworkManager().register(this);
        view.onProfileChanged(profile);
        handler.postDelayed(this, POLL_MILLIS);
    }

    public void stop() {
        handler.removeCallbacks(this);
        application.getNetworkManager().unregister(this);
        // An answer that comes while stopped is not heard, so what is asked counts as not asked.
        loading = false;
    }

    @Override
    public void run() {
        application.getChatManager().requestChats();
        if (!loaded && !loading) {
            loadHistory();
        }
        handler.postDelayed(this, POLL_MILLIS);
    }

    public void loadHistory() {
        request(null);
    }

    public void loadMore() {
        if (more && !loading) {
            request(firstMessageId);
        }
    }

    private void request(String beforeId) {
        loading = true;
        ChatHistoryAction action = new ChatHistoryAction(profile.getId(), null, beforeId);
        action.setTag(this);
        application.getNetworkManager().execute(action);
    }

    @Override
    public void sendMessage(String text) {
        if (text.trim().isEmpty()) {
            return;
        }
        SendMessageAction action = new SendMessageAction(profile.getId(), null, text);
        action.setTag(this);
        application.getNetworkManager().execute(action);
        view.onSenderReset();
    }

    public void onServerAction(ChatHistoryAction action) {
        if (action.getTag() == this) {
            loading = false;
        }
        if (action.getTag() == this && !action.isSuccess() && action.isOlderPage()) {
            view.showMessages(new ArrayList<MailMessage>(), true);
        }
        if (action.getTag() == this && action.isSuccess() && (action.isOlderPage() || !loaded)) {
            List<MailMessage> messages = new ArrayList<MailMessage>(action.getData().getMessages());
            more = action.getData().hasMore();
            loaded = true;
            if (!messages.isEmpty()) {
                firstMessageId = messages.get(0).getId();
            }
            application.getChatStateManager().setRead(profile.getId());
            view.showMessages(messages, action.isOlderPage());
        }
    }

    public void onServerAction(SendMessageAction action) {
        if (action.getTag() == this && action.isSuccess()) {
            List<MailMessage> sent = new ArrayList<>();
            sent.add(action.getData().getSent());
            view.showMessages(sent, false);
        }
    }

    public boolean hasMore() {
        return more;
    }

    public boolean isLoaded() {
        return loaded;
    }
}
