/*
 * An image row that loads the message's image into its photo view and passes photo taps to an
 * ImageMessageClickListener with the last bound message. bindMessage hides both approval views
 * first; a caller then shows progress or an approval state with the show methods.
 */
package com.galbeto.sdk.ui.widget.communication;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.model.ImageMailMessage;
import com.galbeto.sdk.ui.communications.CommunicationsMessage;
import com.galbeto.sdk.util.ImageLoader;

/**
 * An image row: the photo, its loading progress and its approval state.
 */
public class ImageViewerItem extends ChatMessageItem implements View.OnClickListener {

    private ImageView photoView;
    private ImageMessageClickListener imageClickListener;
    private ImageMailMessage message;

    public ImageViewerItem(Context context, boolean selfOwned) {
        super(context, selfOwned);
    }

    @Override
    protected int getLayoutResId() {
        // selfOwned is already set when this runs inside the base constructor.
        return selfOwned ? LayoutResourceIds.list_item_communications_image_message_self : LayoutResourceIds.list_item_communications_image_message;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // photoView has no initializer, so this assignment, made during the base constructor, is
        // kept.
        photoView = (ImageView) findViewById(ViewIds.chat_message_photo_image_view);
        photoView.setOnClickListener(this);
    }

    @Override
    public String bindMessage(CommunicationsMessage item) {
        // The message must be an ImageMailMessage, or the cast throws.
        message = (ImageMailMessage) item.getMessage();
        // Hidden first so a reused row does not keep the previous message's approval state.
        findViewById(ViewIds.pending_approve_photo_layer).setVisibility(GONE);
        findViewById(ViewIds.photo_approve_message).setVisibility(GONE);
        ImageLoader.load(photoView, message.getImbImage().getUrl());
        // Called last: the base fills text and time and sets the row's click listener.
        return super.bindMessage(item);
    }

    @Override
    public void onClick(View v) {
        if (imageClickListener != null) {
            imageClickListener.onImageClick(message);
        }
    }

    public void setImageClickListener(ImageMessageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public void showImageLoading() {
        findViewById(ViewIds.progress_bar).setVisibility(VISIBLE);
    }

    public void hideImageLoading() {
        findViewById(ViewIds.progress_bar).setVisibility(GONE);
    }

    public void showApprovePending() {
        findViewById(ViewIds.pending_approve_photo_layer).setVisibility(VISIBLE);
    }

    public void showApproveDeclined() {
        findViewById(ViewIds.photo_approve_message).setVisibility(VISIBLE);
    }

    /**
     * Touches only the pending layer, not the declined message.
     */
    public void setApproveStatusVisibility(int visibility) {
        findViewById(ViewIds.pending_approve_photo_layer).setVisibility(visibility);
    }
}
