package com.galbeto.sdk.ui;

import android.content.Context;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.ui.adapter.PhotoPagerAdapter;

/**
 * Makes the app's adapters; the template's factory chooses its own.
 */
public class AdapterFactory {

    protected final DatingApplication application;

    public AdapterFactory(DatingApplication application) {
        this.application = application;
    }

    public PhotoPagerAdapter createPhotoPagerAdapter(Context context, boolean zoomable) {
        return new PhotoPagerAdapter(context);
    }
}
