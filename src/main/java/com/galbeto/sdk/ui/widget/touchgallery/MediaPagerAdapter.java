/*
 * Base pager adapter that holds the application and its own copy of the media list the pages are
 * drawn from.
 */
package com.galbeto.sdk.ui.widget.touchgallery;

import android.content.Context;
import android.support.v4.view.PagerAdapter;

import com.galbeto.sdk.DatingApplication;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.Media;

/**
 * The base of the pagers over a list of media.
 */
public abstract class MediaPagerAdapter extends PagerAdapter {

    protected final DatingApplication application;
    protected List<Media> mediaList = new ArrayList<>();

    public MediaPagerAdapter(Context context, List<Media> media) {
        application = (DatingApplication) context.getApplicationContext();
        setMedia(media);
    }

    public void setMedia(List<Media> media) {
        // Copied so later changes to the caller's list don't change the pages; a null list throws
        // here.
        mediaList = new ArrayList<>(media);
    }
}
