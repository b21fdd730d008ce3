/*
 * Forwards a click to the chat fragment's onSendClicked; the fragment hands it to its
 * unread-messages counter.
 */
package com.galbeto.sdk.ui.communications;

import android.view.View;

class ChatActionClickListener implements View.OnClickListener {
	final ActiveChatFragment fragment;

	ChatActionClickListener(ActiveChatFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.onSendClicked();
	}
}
