package com.galbeto.sdk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.galbeto.sdk.StringIds;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads a picture from the server (a URL relative to the server_url setting, or absolute) into an
 * image view, off the main thread; a view given another URL meanwhile keeps the newer one.
 */
public final class ImageLoader {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);

    private ImageLoader() {
    }

    public static void load(final ImageView view, final String url) {
        view.setTag(url);
        view.setImageDrawable(null);
        final String serverUrl = view.getContext().getString(StringIds.server_url);
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(new URL(serverUrl), url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                // the view stays empty
            }
            final Bitmap loaded = bitmap;
            view.post(() -> {
                if (url.equals(view.getTag())) {
                    view.setImageBitmap(loaded);
                }
            });
        });
    }
}
