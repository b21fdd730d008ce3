/*
 * Ties the gallery media list to the gallery fragment's upload button. The button is visible while
 * the list reports itself visible, and INVISIBLE otherwise, which keeps its layout space.
 * View-stub visibility changes are ignored.
 */
package com.galbeto.sdk.module.profile.bdu.fragment;

import android.view.View;

import com.galbeto.sdk.ui.widget.communication.RecentMediaListListener;

class GalleryListListener implements RecentMediaListListener {
    final OwnProfileGalleryFragment fragment;

    GalleryListListener(OwnProfileGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onListVisibilityChanged(boolean listVisibility) {
        fragment.uploadButton.setVisibility(listVisibility ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onViewStubVisibilityChanged(int viewStub, int visibility) {
    }
}
