/*
 * On a long press, makes the row's chat the adapter's selected chat, looking it up by the holder's
 * adapter position, and returns true to consume the event.
 */
package com.galbeto.sdk.ui.communications;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galbeto.sdk.ui.adapter.rv.swipetodelete.PrivateChatListAdapter;

/**
 * A long press on a chat row selects that chat.
 */
class ChatListItemLongClickListener implements View.OnLongClickListener {
    final PrivateChatListAdapter adapter;
    final RecyclerView.ViewHolder holder;

    ChatListItemLongClickListener(PrivateChatListAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // The position is read at press time, so it stays right after rows are inserted or
        // removed.
        adapter.setSelectedChat(adapter.getChat(holder.getAdapterPosition()));
        return true;
    }
}
