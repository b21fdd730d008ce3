/*
 * Shows a chat room's messages, polls for the newest page and sends text into the room.
 * restoreState reads the CommunicationsChat from the "show_chat" argument and makes it the rooms
 * manager's current room. onStart posts this Runnable on a main-thread handler, and each run asks
 * for the latest page and reposts itself until onStop removes it. Requests go through execute,
 * which tags them with this fragment, and both reply handlers pass messages to show, which adds
 * only rows whose ids are not yet shown. The load-more callback asks for the page before the
 * oldest shown message, guarded by the more and loading flags.
 */
package com.galbeto.sdk.ui.brick.communicationsflat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.galbeto.sdk.callbacks.LoadMoreListener;
import com.galbeto.sdk.model.MailMessage;
import com.galbeto.sdk.presenter.PrivateChatPresenter;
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
 * marked, and sending into the room. While started it asks for the latest page every few seconds;
 * older pages load when the top row shows.
 */
public class RoomChatFragment extends ActiveChatFragment implements SenderPresenter, Runnable {

    /**
     * Set in restoreState; every history and send request uses its chat id.
     */
    private CommunicationsChat chat;
    /**
     * Rows oldest first, handed to the adapter in createAdapter; show changes it and then notifies
     * the adapter.
     */
    private final List<CommunicationsMessage> messages = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Whether the server reported older history; only the first page and older-page replies set
     * it, never a later poll.
     */
    private boolean more;
    /**
     * True while an older-page request is out, so repeated load-more calls send only one; the
     * older page's reply clears it, whether it succeeded or not.
     */
    private boolean loading;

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
        mentionAdapter.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (more && !loading) {
                    loading = true;
                    // Passes the oldest shown message's id, so the reply is the page before it and
                    // is marked as an older page.
                    execute(new ChatHistoryAction(null, chat.getChatId(), messages.get(0).getMessage().getId()));
                }
            }
        });
        return mentionAdapter;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The first poll comes one interval after start, not at once; run repeats it from there.
        handler.postDelayed(this, PrivateChatPresenter.POLL_MILLIS);
    }

    @Override
    public void onStop() {
        // Removes the pending run first, or the handler would keep requesting pages while the
        // fragment is stopped.
        handler.removeCallbacks(this);
        super.onStop();
    }

    @Override
    public void run() {
        loadData();
        // Reposting after each load keeps a fixed-interval loop that only removeCallbacks in
        // onStop ends.
        handler.postDelayed(this, PrivateChatPresenter.POLL_MILLIS);
    }

    @Override
    protected void loadData() {
        // A null message id asks for the latest page rather than one before a given message.
        execute(new ChatHistoryAction(null, chat.getChatId(), null));
    }

    private void execute(tn.phoenix.api.actions.ServerAction<?> action) {
        // onServerAction compares this tag with the fragment, so replies to other screens'
        // requests are ignored.
        action.setTag(this);
        getDatingApplication().getNetworkManager().execute(action);
    }

    @Override
    public void sendMessage(String text) {
        // Blank or whitespace-only text sends nothing and leaves the input as it is.
        if (!text.trim().isEmpty()) {
            execute(new SendMessageAction(null, chat.getChatId(), text));
            senderSection.clearInput();
        }
    }

    public void onServerAction(ChatHistoryAction action) {
        // The older-page reply, success or failure, frees load-more again.
        if (action.getTag() == this && action.isOlderPage()) {
            loading = false;
        }
        if (action.getTag() == this && action.isSuccess()) {
            // A poll of the newest page would otherwise overwrite the answer from the oldest page
            // loaded; with an empty list the first page sets it.
            if (action.isOlderPage() || messages.isEmpty()) {
                more = action.getData().hasMore();
            }
            // A polled page mostly repeats shown messages; show skips those by id, so only new
            // ones are added.
            show(new ArrayList<MailMessage>(action.getData().getMessages()), action.isOlderPage());
        }
    }

    public void onServerAction(SendMessageAction action) {
        if (action.getTag() == this && action.isSuccess()) {
            List<MailMessage> sent = new ArrayList<>();
            // The sent message goes to the bottom; if a poll already brought it, show skips it by
            // id.
            sent.add(action.getData().getSent());
            show(sent, false);
        }
    }

    /** Adds the messages not shown yet, an older page on top. */
    private void show(List<MailMessage> page, boolean older) {
        List<CommunicationsMessage> rows = new ArrayList<>();
        for (MailMessage message : page) {
            if (!isShown(message)) {
                rows.add(new CommunicationsMessage(message, getDatingApplication().getUserManager().findProfile(message.getSenderId())));
            }
        }
        // Index 0 puts an older page above everything, the list size appends. With 20 rows and an
        // older page adding 5, the new rows take indices 0–4 and the old ones move to 5–24.
        messages.addAll(older ? 0 : messages.size(), rows);
        if (getDatingApplication().getUserManager().getCurrentUser() != null) {
            ((MentionChatAdapter) adapter).updateMentionPrefix();
        }
        adapter.notifyDataSetChanged();
        // Scrolls only when rows were added at the bottom, so an empty poll or an older page does
        // not move the view.
        if (!older && !rows.isEmpty()) {
            recyclerView.scrollToPosition(messages.size() - 1);
        }
    }

    /**
     * Linear scan by message id, so each show costs the page size times the number of shown rows.
     */
    private boolean isShown(MailMessage message) {
        for (CommunicationsMessage shown : messages) {
            if (shown.getMessage().getId().equals(message.getId())) {
                return true;
            }
        }
        return false;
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
