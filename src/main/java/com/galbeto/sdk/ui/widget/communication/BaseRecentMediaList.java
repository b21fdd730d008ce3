/*
 * Abstract RecyclerView base for a recent-media list that also acts as a RecentMediaSource,
 * holding the application object and a list of RecentMedia for subclasses to fill.
 */
package com.galbeto.sdk.ui.widget.communication;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.manager.RecentMediaSource;
import com.galbeto.sdk.model.RecentMedia;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecentMediaList extends RecyclerView implements RecentMediaSource {

    public DatingApplication application;
    protected List<RecentMedia> recentMedia = new ArrayList<>();

    public BaseRecentMediaList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        application = (DatingApplication)context.getApplicationContext();
        // Runs inside the superclass constructor, so a subclass's setUpViews executes before that
        // subclass's own field initializers and constructor body.
        setUpViews();
    }

    protected abstract void setUpViews();

    protected abstract void loadMedia();
}
