/*
 * A chat row for video messages: it uses the own-side or other-side layout and listens to its play
 * icon. It keeps the message from the latest bind and passes it to the video listener on a tap. A
 * tap with no listener set does nothing.
 */
package com.galbeto.sdk.ui.widget.communication;

import android.content.Context;
import android.view.View;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.model.MailMessage;
import com.galbeto.sdk.ui.communications.CommunicationsMessage;

/**
 * A video row: its play icon opens the video.
 */
public class VideoViewerItem extends ChatMessageItem implements View.OnClickListener {

    private VideoMessageClickListener videoClickListener;
    /**
     * Replaced on each bind, so a reused row reports the message it shows now.
     */
    private MailMessage message;

    public VideoViewerItem(Context context, boolean selfOwned) {
        super(context, selfOwned);
    }

    @Override
    protected int getLayoutResId() {
        return selfOwned ? LayoutResourceIds.list_item_communications_video_message_self : LayoutResourceIds.list_item_communications_video_message;
    }

    @Override
    protected void initViews() {
        super.initViews();
        findViewById(ViewIds.play_video_icon).setOnClickListener(this);
    }

    @Override
    public String bindMessage(CommunicationsMessage item) {
        message = item.getMessage();
        return super.bindMessage(item);
    }

    @Override
    public void onClick(View v) {
        if (videoClickListener != null) {
            videoClickListener.onVideoClick(message);
        }
    }

    public void setVideoClickListener(VideoMessageClickListener videoClickListener) {
        this.videoClickListener = videoClickListener;
    }
}
