/*
 * Chat list adapter with swipe-to-delete turned off; a long-click listener on each item container
 * is attached instead.
 */
package com.galbeto.sdk.ui.communications;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.galbeto.sdk.ui.adapter.rv.swipetodelete.PrivateChatListAdapter;
import com.galbeto.sdk.ui.widget.communication.PrivateChatListItem;

public class PrivateChatListAdapterBDU extends PrivateChatListAdapter {
	public PrivateChatListAdapterBDU(Context context) {
		super(context);
	}

	/**
	 * A new listener is attached on every bind, so it always refers to the holder being bound.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		super.onBindViewHolder(holder, position);
		PrivateChatListItem chatListItem = (PrivateChatListItem) holder.itemView;
		chatListItem.itemContainer.setOnLongClickListener(new ChatListItemLongClickListener(this, holder));
	}

	@Override
	public boolean isSwipeToDeleteEnabled() {
		return false;
	}
}
