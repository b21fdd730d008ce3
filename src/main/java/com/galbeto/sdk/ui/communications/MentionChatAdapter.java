/*
 * Chat adapter that builds horizontal message items and gives each the current user's mention
 * prefix, both when a view is created and on every bind.
 */
package com.galbeto.sdk.ui.communications;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.galbeto.sdk.ui.widget.communication.ChatMessageItem;
import com.galbeto.sdk.ui.widget.communication.HorizontalMessageItem;

public class MentionChatAdapter extends ActiveChatAdapter {

	protected String mentionPrefix;

	public MentionChatAdapter(Activity activity) {
		super(activity);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		super.onBindViewHolder(holder, position);
		HorizontalMessageItem item = (HorizontalMessageItem) holder.itemView;
		item.setMentionPrefix(mentionPrefix);
	}

	@Override
	protected ChatMessageItem createItemView(MessageItemType viewType) {
		boolean selfOwned = viewType == MessageItemType.DEFAULT_SELF;
		HorizontalMessageItem item = (HorizontalMessageItem) application.getViewFactory()
				.createHorizontalMessageItem(selfOwned);
		item.setMentionPrefix(mentionPrefix);
		return item;
	}

	public void updateMentionPrefix() {
		mentionPrefix = "@" + userManager.getCurrentUser().getLogin() + " ";
		notifyDataSetChanged();
	}

}
