package com.galbeto.sdk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads an image from its URL on a background thread into an image view; the last URL asked for
 * a view wins. The images fetched are kept by URL (up to an eighth of the memory), so an image
 * fetched ahead or before shows without being fetched again.
 */
public final class ImageLoader {

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Map<ImageView, String> requested = new WeakHashMap<>();
    private static final LruCache<String, Bitmap> fetched = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String url, Bitmap bitmap) {
            return bitmap.getByteCount();
        }
    };

    private ImageLoader() {
    }

    public static void load(final ImageView view, final String url) {
        requested.put(view, url);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap loaded = fetch(url);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (loaded != null && url.equals(requested.get(view))) {
                            view.setImageBitmap(loaded);
                        }
                    }
                });
            }
        });
    }

    /** Fetches the image at url ahead, unless it has left the queue by the time its turn comes. */
    public static void fetchAhead(final String url, final Collection<String> queue) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (queue.remove(url)) {
                    fetch(url);
                }
            }
        });
    }

    /** The image at url, kept or fetched (null when it can't be had: a view keeps its placeholder). */
    private static Bitmap fetch(String url) {
        try {
            Bitmap bitmap = fetched.get(url);
            if (bitmap == null) {
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                if (bitmap != null) {
                    fetched.put(url, bitmap);
                }
            }
            return bitmap;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** The view's last request no longer lands on it. */
    public static void cancel(ImageView view) {
        requested.remove(view);
    }
}
