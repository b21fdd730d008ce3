/*
 * On each layout pass, estimates the keyboard height from the visible window frame and sizes the
 * private chat's empty-chat stub. The stub goes compact when space is short and the keyboard is
 * hidden. It collapses when exactly one of keyboard or sender panel is shown, and it expands when
 * neither is.
 */
package com.galbeto.sdk.ui.communications;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.galbeto.sdk.ui.widget.communication.EmptyChatListStubBDU;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final PrivateChatFragment fragment;
	final View rootView;
	final int minHeight;

	KeyboardLayoutListener(PrivateChatFragment fragment, View rootView, int minHeight) {
		this.fragment = fragment;
		this.rootView = rootView;
		this.minHeight = minHeight;
	}

	@Override
	public void onGlobalLayout() {
		Rect r = new Rect();
		int toolBarHeight = fragment.toolbar != null ? fragment.toolbar.getHeight() : 0;

		rootView.getWindowVisibleDisplayFrame(r);

		boolean isSenderShown = fragment.senderSection.isSenderPanelShown();

		int screenHeight = rootView.getRootView().getHeight();
		int keypadHeight = screenHeight - r.bottom;

		int spaceForEmptyView = screenHeight - fragment.senderSection.getHeight() - toolBarHeight - keypadHeight;

		// Example: a screen height of 1920 with a visible bottom of 1200 gives 720, above 1920 ×
		// 0.15 = 288, so the keyboard counts as shown.
		boolean isKeyboardShown = keypadHeight > screenHeight * fragment.keyboardHeightRatio;

		if (!isKeyboardShown && spaceForEmptyView < minHeight) {
			((EmptyChatListStubBDU) fragment.emptyChatStub).setCompact(true);
		} else {
			((EmptyChatListStubBDU) fragment.emptyChatStub).setCompact(false);
		}

		// When both are shown, the stub keeps its current state.
		if ((isKeyboardShown && !isSenderShown) || (isSenderShown && !isKeyboardShown)) {
			fragment.emptyChatStub.collapse();
		} else if (!isSenderShown) {
			fragment.emptyChatStub.expand();
		}

	}
}
