/*
 * Shows the chat with one user through a PrivateChatPresenter, which subclasses create and assign.
 * The fragment is the presenter's view: onStart starts the presenter and onStop stops it. The
 * presenter loads history and older pages and hands them back through showMessages, which pairs
 * each message with its sender's profile and prepends or appends it. onMessageReceived drops ids
 * already shown and raises the unread counter; sending or reaching the newest row clears it. While
 * started, a toolbar click opens the user's profile.
 */
package com.galbeto.sdk.ui.communications;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.manager.ChatStateManager;
import com.galbeto.sdk.model.MailMessage;
import com.galbeto.sdk.mvp.chat.view.PrivateChatView;
import com.galbeto.sdk.presenter.PrivateChatPresenter;
import com.galbeto.sdk.presenter.SenderPresenter;
import com.galbeto.sdk.ui.widget.communication.EmptyChatListStub;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.profile.Profile;

/**
 * The chat with one user: its history, older pages on top, sent and received messages at the
 * bottom, and the empty-chat stub while there are none.
 */
public abstract class PrivateChatBaseFragment extends BaseChatFragment implements PrivateChatView {

    /**
     * Set by subclasses before onStart; lifecycle, loading, sending and profile lookups all go
     * through it.
     */
    protected PrivateChatPresenter privateChatPresenter;
    protected ChatStateManager messageNotifier;
    protected Toolbar toolbar;
    protected EmptyChatListStub emptyChatStub;
    /**
     * Rows oldest first, handed to the adapter in createAdapter.
     */
    private final List<CommunicationsMessage> messages = new ArrayList<>();

    public Profile getProfile() {
        return privateChatPresenter.getProfile();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        messageNotifier = getDatingApplication().getChatStateManager();
        toolbar = getMainActivity().getToolbar();
        emptyChatStub = getDatingApplication().getViewFactory().createEmptyChatList();
        ((ViewGroup) view.findViewById(ViewIds.empty_chat_list_container)).addView(emptyChatStub);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set only while started and cleared in onStop, so toolbar clicks reach this chat only
        // while it is visible.
        toolbar.setOnClickListener(new OwnerClickListener(this));
        privateChatPresenter.start();
    }

    @Override
    public void onStop() {
        privateChatPresenter.stop();
        toolbar.setOnClickListener(null);
        super.onStop();
    }

    void onOwnerClick() {
        getFragmentMediator().showUserProfile(getProfile());
    }

    @Override
    protected ActiveChatAdapter createAdapter() {
        PrivateChatAdapter chatAdapter = new PrivateChatAdapter(getActivity());
        chatAdapter.setMessages(messages);
        // Image and video taps both open the sender's media at that message's id.
        chatAdapter.setMessageClickListener(message -> showMedia(message));
        chatAdapter.setVideoClickListener(message -> showMedia(message));
        chatAdapter.setLoadMoreListener(new com.galbeto.sdk.callbacks.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                privateChatPresenter.loadMore();
            }
        });
        return chatAdapter;
    }

    /** A tapped image or video opens in the sender's media. */
    private void showMedia(MailMessage message) {
        getFragmentMediator().showMedia(getDatingApplication().getUserManager().findProfile(message.getSenderId()), message.getId());
    }

    @Override
    protected void loadData() {
        privateChatPresenter.loadHistory();
    }

    @Override
    protected SenderPresenter createPresenter() {
        return privateChatPresenter;
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
    }

    @Override
    protected void onSendClicked() {
        // Sending brings the user to the bottom, so the unread count is reset.
        unreadCounter.setCount(0);
        recyclerView.scrollToPosition(messages.size() - 1);
    }

    @Override
    protected void onMessageSelected(CommunicationsMessage message) {
        // Only the newest row clears the unread count; the match is by reference, not by id.
        if (message == messages.get(messages.size() - 1)) {
            unreadCounter.setCount(0);
        }
    }

    @Override
    public void showMessages(List<MailMessage> page, boolean older) {
        List<CommunicationsMessage> rows = new ArrayList<>();
        for (MailMessage message : page) {
            rows.add(new CommunicationsMessage(message, getDatingApplication().getUserManager().findProfile(message.getSenderId())));
        }
        if (older) {
            messages.addAll(0, rows);
            // Only the inserted range at the top is announced, and no scroll is made, so the user
            // stays at the rows being read.
            adapter.notifyItemRangeInserted(0, rows.size());
        } else {
            messages.addAll(rows);
            adapter.notifyDataSetChanged();
            // New messages at the bottom always scroll the list to the newest one.
            recyclerView.scrollToPosition(messages.size() - 1);
        }
        if (privateChatPresenter.hasMore()) {
            ((PrivateChatAdapter) adapter).setPendingAutoScroll();
        }
        // Checked after every page, so the stub shows only while there are no rows.
        emptyChatStub.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void onApiMessage(MailMessage message) {
        // Messages from other senders, or any arriving before the presenter has loaded, are not
        // added here.
        if (getProfile().getId().equals(message.getSenderId()) && privateChatPresenter.isLoaded()) {
            onMessageReceived(message);
        }
    }

    @Override
    public void onMessageReceived(MailMessage message) {
        // A message already shown by id is dropped without touching the unread count.
        for (CommunicationsMessage shown : messages) {
            if (shown.getMessage().getId().equals(message.getId())) {
                return;
            }
        }
        List<MailMessage> received = new ArrayList<>();
        received.add(message);
        showMessages(received, false);
        unreadCounter.increment();
    }

    @Override
    public void onProfileChanged(Profile profile) {
        applyProfileToolbar(profile);
        emptyChatStub.bind(profile);
    }

    /**
     * Subclasses may override to show more of the profile than the login.
     */
    protected void applyProfileToolbar(Profile profile) {
        toolbar.setTitle(profile.getLogin());
    }
}
