/*
 * Holds a chat message view and hides the keyboard when the item itself is tapped, reaching the
 * keyboard helper through the adapter's application.
 */
package com.galbeto.sdk.ui.communications;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galbeto.sdk.ui.widget.communication.ChatMessageItem;

class ActiveChatViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
	final ActiveChatAdapter adapter;

	public ActiveChatViewHolder(ActiveChatAdapter adapter, ChatMessageItem view) {
		super(view);
		this.adapter = adapter;
		view.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		adapter.application.getKeyboardHelper().hideKeyboard();
	}
}
