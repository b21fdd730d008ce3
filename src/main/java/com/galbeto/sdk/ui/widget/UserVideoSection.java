/*
 * Stacks a video view, a preview image, a play button and a hidden spinner in one frame, from
 * bottom to top. setVideo stores the video URL and loads the preview, tagging it with its URL so
 * the preview's tag check accepts the result. A tap on play shows the spinner and hands the URL to
 * the video view. When the player is prepared, a runnable is posted to this view's queue, and
 * playVideo starts playback.
 */
package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

/**
 * A user's video: its preview with a play button; play loads the video with a spinner, and once
 * it is ready it plays in place of the preview.
 */
public class UserVideoSection extends FrameLayout implements View.OnClickListener, MediaPlayer.OnPreparedListener {

    final VideoView videoView;
    final ProgressImageSwitcher previewImage;
    final ImageView playButton;
    final ProgressBar progressBar;
    private String videoUrl;

    public UserVideoSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        previewImage = new ProgressImageSwitcher(context, null);
        addView(previewImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setOnClickListener(this);
        addView(playButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        videoView.setOnPreparedListener(this);
    }

    public void setVideo(String videoUrl, String previewUrl) {
        this.videoUrl = videoUrl;
        // The tag must equal the URL before loadUrl, or the preview switcher discards the loaded
        // image.
        previewImage.setTag(previewUrl);
        previewImage.loadUrl(previewUrl);
    }

    @Override
    public void onClick(View v) {
        progressBar.setVisibility(VISIBLE);
        // Uri.parse needs a non-null URL, so setVideo must run before play is tapped.
        videoView.setVideoURI(Uri.parse(videoUrl));
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Posted rather than run directly, so the follow-up work happens on the UI thread in a
        // later message.
        post(new UserVideoSectionHideRunnable(this));
    }

    void playVideo() {
        videoView.start();
    }
}
