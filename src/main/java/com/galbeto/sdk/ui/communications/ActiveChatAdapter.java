/*
 * Backs a RecyclerView of chat messages. Each message gets a view type based on whether the
 * current user sent it. Message item views are built through the application's view factory and
 * receive the adapter's click listeners and header flag, then each message is bound into its view.
 * Binding the first position asks the load-more listener for older messages, each bind is reported
 * to the message listener, and a newly appended last message runs a one-time show animation.
 * Subclasses change the type choice and view creation through getItemType and createItemView, and
 * the message list is set from outside and kept by reference.
 */
package com.galbeto.sdk.ui.communications;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.galbeto.sdk.AnimIds;
import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.callbacks.LoadMoreListener;
import com.galbeto.sdk.manager.UserManager;
import com.galbeto.sdk.ui.widget.communication.ChatMessageItem;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.profile.Profile;

public class ActiveChatAdapter extends RecyclerView.Adapter {
	private final int offset = 0;
	protected List<CommunicationsMessage> messages = new ArrayList<CommunicationsMessage>();
	protected DatingApplication application;
	protected final UserManager userManager;
	private boolean headerEnabled;
	private View.OnClickListener itemClickListener;
	private View.OnClickListener actionClickListener;
	private LoadMoreListener loadMoreListener;
	private CommunicationsMessageListener messageListener;
	/**
	 * Highest position that has run the show animation; -1 means none yet, so the first eligible
	 * appended message animates.
	 */
	private int lastAnimatedPosition = -1;
	private boolean animateNewMessages = true;

	public ActiveChatAdapter(Context context) {
		this.application = ((DatingApplication) context.getApplicationContext());
		this.userManager = application.getUserManager();
	}

	public CommunicationsMessage getMessage(int position) {
		return messages.get(position);
	}

	/**
	 * Ids equal positions, so an item's id changes whenever messages are inserted before it.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * RecyclerView gets the enum ordinal, and onCreateViewHolder turns it back with
	 * values()[viewType], so both sides rely on the same MessageItemType order.
	 */
	@Override
	public final int getItemViewType(int position) {
		return getItemType(position).ordinal();
	}

	/**
	 * A message with no sender is treated as someone else's and gets DEFAULT.
	 */
	protected MessageItemType getItemType(int position) {
		Profile profile = getMessage(position).getSender();

		boolean isSelf = profile != null && userManager.isCurrentUser(profile);
		return isSelf ? MessageItemType.DEFAULT_SELF : MessageItemType.DEFAULT;
	}

	public void setItemClickListener(View.OnClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public void setActionClickListener(View.OnClickListener actionClickListener) {
		this.actionClickListener = actionClickListener;
	}

	protected boolean isHeaderEnabled() {
		return headerEnabled;
	}

	/**
	 * Keeps the caller's list itself and sends no notification, so the caller must call a notify
	 * method after changing it.
	 */
	public void setMessages(List<CommunicationsMessage> messages) {
		this.messages = messages;
	}

	public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
		this.loadMoreListener = loadMoreListener;
	}

	public void setMessageListener(CommunicationsMessageListener messageListener) {
		this.messageListener = messageListener;
	}

	public void setHeaderEnabled(boolean headerEnabled) {
		this.headerEnabled = headerEnabled;
	}

	@Override
	public int getItemCount() {
		return messages.size();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createViewHolder(parent, MessageItemType.values()[viewType]);
	}

	/**
	 * Listeners and the header flag are copied into the view only here, at creation, so setting
	 * them later reaches only views created afterwards.
	 */
	protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent, MessageItemType viewType) {
		ChatMessageItem view = createItemView(viewType);
		view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		view.setItemClickListener(itemClickListener);
		view.setActionClickListener(actionClickListener);
		view.setHeaderEnabled(isHeaderEnabled());
		return new ActiveChatViewHolder(this, view);
	}

	protected ChatMessageItem createItemView(MessageItemType viewType) {
		boolean selfOwned = viewType == MessageItemType.DEFAULT_SELF;
		return application.getViewFactory().createMessageItem(selfOwned);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ChatMessageItem item = (ChatMessageItem) holder.itemView;
		CommunicationsMessage message = getMessage(position);
		item.bindMessage(message);
		// Binding position 0 means the oldest loaded message came into view, which triggers
		// loading more.
		if (position == 0 && loadMoreListener != null) {
			onFirstItemShown();
		}
		if (messageListener != null) {
			messageListener.onMessageBound(message);
		}

		// Example: with five messages, binding position 4 animates it and stores 4, and rebinding
		// 4 does nothing; after a sixth arrives, binding 5 animates. A lone message at position 0
		// never animates.
		if (animateNewMessages && position > 0 && position == messages.size() - 1
				&& lastAnimatedPosition < position) {
			lastAnimatedPosition = position;
			Animation animation = AnimationUtils.loadAnimation(application, AnimIds.show_chat_message);
			holder.itemView.startAnimation(animation);
		}
	}

	protected void onFirstItemShown() {
		loadMoreListener.onLoadMore();
	}

	/**
	 * Resetting on detach keeps a recycled view from coming back half-faded, shifted or still
	 * animating.
	 */
	@Override
	public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
		super.onViewDetachedFromWindow(holder);
		resetItemView(holder);
	}

	/**
	 * Restores alpha and translation of a detached item view and clears its animation.
	 */
	private void resetItemView(RecyclerView.ViewHolder holder) {
		holder.itemView.setAlpha(1f);
		holder.itemView.setTranslationX(0);
		holder.itemView.clearAnimation();
	}

	public void setAnimateNewMessages(boolean animateNewMessages) {
		this.animateNewMessages = animateNewMessages;
	}
}
