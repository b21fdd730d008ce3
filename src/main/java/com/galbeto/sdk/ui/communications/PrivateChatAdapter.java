/*
 * Adds private-chat message kinds to the chat adapter. Upsell messages become admin items, while
 * stickers, images and videos get their own view types, split by whether the current user sent
 * them. Other mail types fall back to the sender-based default. View creation follows the same
 * split and attaches image and video click listeners. Binding adds an owner badge on others' plain
 * messages and sets image loading and photo approval states, and a one-shot flag gates the
 * load-more call.
 */
package com.galbeto.sdk.ui.communications;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galbeto.sdk.model.ImageMailMessage;
import com.galbeto.sdk.ui.widget.communication.ChatMessageItem;
import com.galbeto.sdk.ui.widget.communication.ImageMessageClickListener;
import com.galbeto.sdk.ui.widget.communication.ImageViewerItem;
import com.galbeto.sdk.ui.widget.communication.PrivateChatAdminMessageItem;
import com.galbeto.sdk.ui.widget.communication.PrivateChatOutputItem;
import com.galbeto.sdk.ui.widget.communication.StickerViewerItem;
import com.galbeto.sdk.ui.widget.communication.VideoMessageClickListener;
import com.galbeto.sdk.ui.widget.communication.VideoViewerItem;

import tn.network.core.models.data.chatrooms.MailType;

public class PrivateChatAdapter extends ActiveChatAdapter {

	private ImageMessageClickListener messageClickListener;
	private VideoMessageClickListener videoClickListener;

	/**
	 * When both image loading flags are set, hidden wins in onBindViewHolder.
	 */
	private boolean imageLoadingVisible;
	private boolean imageLoadingHidden;
	protected boolean showOwnerBadge;
	private boolean pendingAutoScroll;

	public PrivateChatAdapter(Context context) {
		super(context);
	}

	@Override
	protected MessageItemType getItemType(int position) {
		// Every message here must have a non-null type, or the switch throws.
		MailType type = getMessage(position).getData().getType();
		boolean isSelf = getMessage(position).getSender() != null
				&& userManager.isCurrentUser(getMessage(position).getSender());

		switch (type) {
			case UPSELL_MEMBERSHIP_FIRST:
			case UPSELL_MEMBERSHIP_SECOND:
			case UPSELL_FEATURES_FIRST:
			case UPSELL_FEATURES_SECOND:
				return MessageItemType.ADMIN;
			case STICKER:
				return isSelf ? MessageItemType.STICKER_SELF : MessageItemType.STICKER;
			case IMB_IMAGE:
				return isSelf ? MessageItemType.IMAGE_SELF : MessageItemType.IMAGE;
			case IMB_VIDEO:
				return isSelf ? MessageItemType.VIDEO_SELF : MessageItemType.VIDEO;
			default:
				return super.getItemType(position);
		}
	}

	/**
	 * Only DEFAULT items, others' plain messages, are treated as PrivateChatOutputItem views here,
	 * so only they get the badge.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		MessageItemType itemType = getItemType(position);
		if (itemType == MessageItemType.DEFAULT) {
			PrivateChatOutputItem outputItem = ((PrivateChatOutputItem) holder.itemView);
			outputItem.setOwnerBadgeVisible(showOwnerBadge);
		}
		super.onBindViewHolder(holder, position);

		CommunicationsMessage message = getMessage(position);
		// An image from someone else shows its loading state from the two flags, then a pending or
		// declined approval; an image with neither status gets no approval call.
		if (getItemType(position) == MessageItemType.IMAGE) {
			ImageViewerItem imageItem = (ImageViewerItem) holder.itemView;
			if (imageLoadingHidden) {
				imageItem.hideImageLoading();
			} else if (imageLoadingVisible) {
				imageItem.showImageLoading();
			}
			ImageMailMessage imageMessage = (ImageMailMessage) message.getData();
			if (imageMessage.getImbImage().isPhotoApprovePending()) {
				imageItem.showApprovePending();
			} else if (imageMessage.getImbImage().isPhotoApproveDeclined()) {
				imageItem.showApproveDeclined();
			}
		} else if (getItemType(position) == MessageItemType.IMAGE_SELF) {
			ImageViewerItem imageItem = (ImageViewerItem) holder.itemView;
			ImageMailMessage imageMessage = (ImageMailMessage) message.getData();
			if (imageMessage.getImbImage().isPhotoApprovePending()) {
				imageItem.setApproveStatusVisibility(View.VISIBLE);
			} else if (imageMessage.getImbImage().isPhotoApproveDeclined()) {
				imageItem.setApproveStatusVisibility(View.GONE);
				imageItem.showApproveDeclined();
			}
		}
	}

	/**
	 * Listeners are attached only at creation, so set them before the list creates its views;
	 * sticker and admin items get none.
	 */
	@Override
	protected ChatMessageItem createItemView(MessageItemType viewType) {
		switch (viewType) {
			case IMAGE:
			case IMAGE_SELF:
				boolean isSelf = viewType == MessageItemType.IMAGE_SELF;
				ImageViewerItem imageItem = (ImageViewerItem) application.getViewFactory().createImageMessageItem(isSelf);
				imageItem.setImageClickListener(messageClickListener);
				return imageItem;
			case STICKER:
			case STICKER_SELF:
				isSelf = viewType == MessageItemType.STICKER_SELF;
				StickerViewerItem stickerItem = ((StickerViewerItem) application.getViewFactory().createStickerMessageItem(isSelf));
				return stickerItem;
			case VIDEO:
			case VIDEO_SELF:
				isSelf = viewType == MessageItemType.VIDEO_SELF;
				VideoViewerItem videoItem = (VideoViewerItem) application.getViewFactory().createVideoMessageItem(isSelf);
				videoItem.setVideoClickListener(videoClickListener);
				return videoItem;
			case ADMIN:
				PrivateChatAdminMessageItem messageItem = (PrivateChatAdminMessageItem) application.getViewFactory().createAdminMessageItem();
				return messageItem;
			default:
				return super.createItemView(viewType);
		}
	}

	public void setMessageClickListener(ImageMessageClickListener messageClickListener) {
		this.messageClickListener = messageClickListener;
	}

	public void setVideoClickListener(VideoMessageClickListener videoClickListener) {
		this.videoClickListener = videoClickListener;
	}

	/**
	 * Rebinds the items so the loading state applies at once.
	 */
	public void setImageLoadingVisible(boolean imageLoadingVisible) {
		this.imageLoadingVisible = imageLoadingVisible;
		notifyDataSetChanged();
	}

	public void setImageLoadingHidden(boolean imageLoadingHidden) {
		this.imageLoadingHidden = imageLoadingHidden;
		notifyDataSetChanged();
	}

	/**
	 * Sends no notification, so the badge shows only on items bound after this call.
	 */
	public void setShowOwnerBadge(boolean showOwnerBadge) {
		this.showOwnerBadge = showOwnerBadge;
	}

	/**
	 * Load more runs once per setPendingAutoScroll: the first bind of position 0 after it clears
	 * the flag and calls the listener, and later binds of position 0 do nothing until the flag is
	 * set again.
	 */
	@Override
	protected void onFirstItemShown() {
		if (pendingAutoScroll) {
			pendingAutoScroll = false;
			super.onFirstItemShown();
		}
	}

	public void setPendingAutoScroll() {
		pendingAutoScroll = true;
	}
}
