/*
 * Lists private chats in a RecyclerView, one row per chat. Each row is bound to the chat and to
 * the profile the user manager finds for the chat id, which may be null. One chat at a time is
 * marked selected, by equals. A tap marks the tapped chat, redraws every row, and then tells the
 * selection listener. setChats copies the given list, so later changes to the caller's list do not
 * show until it is called again.
 */
package com.galbeto.sdk.ui.adapter.rv.swipetodelete;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.ui.brick.communicationsflat.ChatSelectionListener;
import com.galbeto.sdk.ui.communications.CommunicationsChat;
import com.galbeto.sdk.ui.widget.communication.PrivateChatListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The private chats: one row per chat with its user; a tap selects the chat.
 */
public class PrivateChatListAdapter extends RecyclerView.Adapter {

    private final DatingApplication application;
    private final Context context;
    private List<CommunicationsChat> chats = new ArrayList<>();
    private ChatSelectionListener selectionListener;
    /**
     * Compared with equals on each bind; null leaves no row selected.
     */
    private CommunicationsChat selectedChat;

    public PrivateChatListAdapter(Context context) {
        this.context = context;
        this.application = (DatingApplication) context.getApplicationContext();
    }

    public void setChats(List<CommunicationsChat> chats) {
        // Copied, so later changes to the caller's list are not seen by the adapter.
        this.chats = new ArrayList<>(chats);
        notifyDataSetChanged();
    }

    public CommunicationsChat getChat(int position) {
        return chats.get(position);
    }

    public void setChatSelectionListener(ChatSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setSelectedChat(CommunicationsChat selectedChat) {
        this.selectedChat = selectedChat;
        // Redraws every row so the old highlight clears and the new one shows.
        notifyDataSetChanged();
    }

    public boolean isSwipeToDeleteEnabled() {
        // Always true here.
        return true;
    }

    @Override
    public int getItemCount() {
        return chats.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PrivateChatListItem item = new PrivateChatListItem(context);
        // Full width and wrap height; the row is built in code, not inflated into the parent.
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final CommunicationsChat chat = chats.get(position);
        PrivateChatListItem item = (PrivateChatListItem) holder.itemView;
        // The profile is looked up on every bind and passed on even when the user manager has none
        // for this chat.
        item.bind(chat, application.getUserManager().findProfile(chat.getChatId()));
        item.setSelectedState(chat.equals(selectedChat));
        item.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the chat selected before the listener runs, so the highlight is set even
                // if the listener moves away. A selection listener must be set before any tap.
                setSelectedChat(chat);
                selectionListener.onChatSelected(chat);
            }
        });
    }
}
