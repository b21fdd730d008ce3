/*
 * Receives the message of a video row when its play icon is tapped.
 */
package com.galbeto.sdk.ui.widget.communication;

import com.galbeto.sdk.model.MailMessage;

public interface VideoMessageClickListener {
    void onVideoClick(MailMessage message);
}
