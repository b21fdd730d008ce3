package com.galbeto.sdk.ui.brick.communicationsflat;

import android.os.Bundle;

import com.galbeto.sdk.model.MailMessage;
import com.galbeto.sdk.presenter.SenderPresenter;
import com.galbeto.sdk.ui.communications.ActiveChatAdapter;
import com.galbeto.sdk.ui.communications.ActiveChatFragment;
import com.galbeto.sdk.ui.communications.CommunicationsChat;
import com.galbeto.sdk.ui.communications.CommunicationsMessage;
import com.galbeto.sdk.ui.communications.MentionChatAdapter;

import java.util.ArrayList;
import java.util.List;

import tn.phoenix.api.actions.ChatHistoryAction;
import tn.phoenix.api.actions.SendMessageAction;

/**
 * A room's chat ("show_chat"): its messages from the server with the authors, messages to the user
 * marked, and sending into the room.
 */
public class RoomChatFragment extends ActiveChatFragment implements SenderPresenter {

    private CommunicationsChat chat;
    private final List<CommunicationsMessage> messages = new ArrayList<>();

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        chat = getArguments().getParcelable("show_chat");
        getDatingApplication().getChatRoomsManager().setCurrentRoom(chat.getChatId());
    }

    @Override
    public String getToolbarTitle() {
        return getDatingApplication().getChatRoomsManager().getRoomTitle();
    }

    @Override
    protected ActiveChatAdapter createAdapter() {
        MentionChatAdapter mentionAdapter = new MentionChatAdapter(getActivity());
        mentionAdapter.setHeaderEnabled(true);
        mentionAdapter.setMessages(messages);
        return mentionAdapter;
    }

    @Override
    protected void loadData() {
        execute(new ChatHistoryAction(null, chat.getChatId(), null));
    }

    private void execute(tn.phoenix.api.actions.ServerAction<?> action) {
        action.setTag(this);
        getDatingApplication().getNetworkManager().execute(action);
    }

    @Override
    public void sendMessage(String text) {
        if (!text.trim().isEmpty()) {
            execute(new SendMessageAction(null, chat.getChatId(), text));
            senderSection.clearInput();
        }
    }

    public void onServerAction(ChatHistoryAction action) {
        if (action.getTag() == this && action.isSuccess()) {
            show(new ArrayList<MailMessage>(action.getData().getMessages()));
        }
    }

    public void onServerAction(SendMessageAction action) {
        if (action.getTag() == this && action.isSuccess()) {
            List<MailMessage> sent = new ArrayList<>();
            sent.add(action.getData().getSent());
            show(sent);
        }
    }

    private void show(List<MailMessage> page) {
        for (MailMessage message : page) {
            messages.add(new CommunicationsMessage(message, getDatingApplication().getUserManager().findProfile(message.getSenderId())));
        }
        if (getDatingApplication().getUserManager().getCurrentUser() != null) {
            ((MentionChatAdapter) adapter).updateMentionPrefix();
        }
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(messages.size() - 1);
    }

    @Override
    protected SenderPresenter createPresenter() {
        return this;
    }

    @Override
    protected void onSendClicked() {
        recyclerView.scrollToPosition(messages.size() - 1);
    }

    @Override
    protected void onMessageSelected(CommunicationsMessage message) {
    }
}
