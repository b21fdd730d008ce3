/*
 * Shows a bitmap fetched from a URL, with a centered spinner over an empty image until the bitmap
 * arrives. loadUrl clears the image, shows the spinner and queues the download on a background
 * thread shared by all instances. show then posts the result to the main thread. There the result
 * is applied only if the view's tag still equals the requested URL, so callers must set the tag to
 * that URL; otherwise the result is dropped and the spinner stays visible.
 */
package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An image loaded from a URL on a background thread, with a spinner until it arrives. The image
 * is shown only while the view's tag is still that URL (a recycled view may have moved on).
 */
public class ProgressImageSwitcher extends FrameLayout {

    /**
     * Static, so every instance shares one worker thread and downloads run one at a time, in the
     * order they were queued.
     */
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ImageView imageView;
    private final ProgressBar progressBar;

    public ProgressImageSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void loadUrl(final String url) {
        imageView.setImageDrawable(null);
        progressBar.setVisibility(VISIBLE);
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                // An IOException leaves bitmap null, yet show still runs, so a matching tag gets
                // an empty image and a hidden spinner.
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    // shown empty
                }
                show(url, bitmap);
            }
        });
    }

    private void show(final String url, final Bitmap bitmap) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Views may be reused, so a late result for an old URL is discarded and cannot
                // overwrite a newer image. Example: loadUrl(a), then the tag is set to b; a's
                // bitmap arrives and is ignored.
                if (url.equals(getTag())) {
                    imageView.setImageBitmap(bitmap);
                    progressBar.setVisibility(GONE);
                }
            }
        });
    }
}
