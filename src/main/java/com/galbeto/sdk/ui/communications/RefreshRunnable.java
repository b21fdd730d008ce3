/*
 * Calls the fragment's hideConnectingNotification when run; onStop posts it to the view's queue.
 */
package com.galbeto.sdk.ui.communications;

class RefreshRunnable implements Runnable {
	final ActiveChatFragment fragment;

	RefreshRunnable(ActiveChatFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.hideConnectingNotification();
	}
}
