/*
 * Passes each message the adapter binds to the fragment's onMessageSelected, so every bind reaches
 * it, including rebinds while scrolling.
 */
package com.galbeto.sdk.ui.communications;

class ChatMessageListener implements CommunicationsMessageListener {
	final ActiveChatFragment fragment;

	ChatMessageListener(ActiveChatFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onMessageBound(CommunicationsMessage message) {
		fragment.onMessageSelected(message);
	}
}
