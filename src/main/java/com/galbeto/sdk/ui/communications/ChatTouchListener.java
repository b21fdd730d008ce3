/*
 * Hides the keyboard on any touch of the private chat list. Returning false leaves the event to
 * the list, so scrolling still works.
 */
package com.galbeto.sdk.ui.communications;

import android.view.MotionEvent;
import android.view.View;

class ChatTouchListener implements View.OnTouchListener {
	final PrivateChatFragment fragment;

	ChatTouchListener(PrivateChatFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		fragment.getDatingApplication().getKeyboardHelper().hideKeyboard();
		return false;
	}
}
