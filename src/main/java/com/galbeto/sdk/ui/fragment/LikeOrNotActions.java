/*
 * Inflates the like-or-not action layout into itself and gives the skip, profile and like buttons
 * each a listener built with this view. show and hide switch between VISIBLE and GONE, so a hidden
 * bar takes no space.
 */
package com.galbeto.sdk.ui.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;

/**
 * The like-or-not photo screen's skip, profile and like buttons.
 */
public class LikeOrNotActions extends LinearLayout {

    final DatingApplication application;

    public LikeOrNotActions(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The application context is cast, so the app's Application class must be a
        // DatingApplication.
        application = (DatingApplication) context.getApplicationContext();
        inflate(context, LayoutResourceIds.widget_like_or_not_actions, this);
        findViewById(ViewIds.skip_button).setOnClickListener(new SkipButtonClickListener(this));
        findViewById(ViewIds.profile_button).setOnClickListener(new ProfileOkClickListener(this));
        findViewById(ViewIds.like_button).setOnClickListener(new LikeButtonClickListener(this));
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
