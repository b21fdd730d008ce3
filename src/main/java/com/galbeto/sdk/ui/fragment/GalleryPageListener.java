/*
 * Stores the selected page as the fragment's current photo index, redraws the counter from it,
 * then preloads photos for the selected user and that page.
 */
package com.galbeto.sdk.ui.fragment;

import android.support.v4.view.ViewPager;

class GalleryPageListener extends ViewPager.SimpleOnPageChangeListener {
    final LikeOrNotPhotoFragment fragment;

    GalleryPageListener(LikeOrNotPhotoFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(final int position) {
        fragment.currentPhotoIndex = position;
        fragment.updateCounter();
        fragment.photoPreloader.preloadPhoto(fragment.selectedPosition, position);
    }
}
