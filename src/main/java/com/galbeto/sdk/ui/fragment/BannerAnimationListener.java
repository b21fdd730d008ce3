/*
 * Runs when the payment banner's slide-out animation ends: shows the photo counter again if it is
 * still bound, then hides the banner and puts its horizontal translation back to zero, so the next
 * slide starts from its resting place.
 */
package com.galbeto.sdk.ui.fragment;

import android.animation.Animator;
import android.view.View;

import com.galbeto.sdk.anim.AnimationEndAdapter;

class BannerAnimationListener extends AnimationEndAdapter {
    final LikeOrNotPhotoFragment fragment;

    BannerAnimationListener(LikeOrNotPhotoFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        if (fragment.photosCounter != null)
            fragment.photosCounter.setVisibility(View.VISIBLE);
        if (fragment.paymentBanner != null) {
            fragment.paymentBanner.hideBanner();
            fragment.resetTranslation(fragment.paymentBanner);
        }
    }
}
