/*
 * A photo tap makes the fragment register its hidden views with the application's hidden views
 * manager.
 */
package com.galbeto.sdk.ui.fragment;

import android.view.View;

class HiddenViewsClickListener implements View.OnClickListener {
    final LikeOrNotPhotoFragment fragment;

    HiddenViewsClickListener(final LikeOrNotPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.registerHiddenViews();
    }
}
