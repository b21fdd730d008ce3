/*
 * Sends a click to the owning private chat fragment's onOwnerClick.
 */
package com.galbeto.sdk.ui.communications;

import android.view.View;

class OwnerClickListener implements View.OnClickListener {

	final PrivateChatBaseFragment owner;

	OwnerClickListener(PrivateChatBaseFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.onOwnerClick();
	}
}
