/*
 * Hides the chat's "Connection" notification; hideConnectingNotification runs it on the UI thread.
 */
package com.galbeto.sdk.ui.communications;

class ConnectionHideRunnable implements Runnable {
	final ActiveChatFragment fragment;

	ConnectionHideRunnable(ActiveChatFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.getNotificationHelper().hideNotification("Connection");
	}
}
