package com.galbeto.sdk.ui.widget;

import android.animation.Animator;
import android.view.View;

import com.galbeto.sdk.anim.AnimationEndAdapter;

/**
 * Shows the menu container before an opening animation and hides it after a closing one.
 */
class UploadPhotoMenuAnimatorListener extends AnimationEndAdapter {
    final UploadPhotoMenu menu;
    final boolean visible;

    UploadPhotoMenuAnimatorListener(UploadPhotoMenu menu, boolean visible) {
        this.menu = menu;
        this.visible = visible;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (this.visible) {
            // Set at the start so the opening animation is seen.
            this.menu.menuContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!this.visible) {
            // INVISIBLE keeps the container's layout space; it is set only after the closing
            // animation ends.
            this.menu.menuContainer.setVisibility(View.INVISIBLE);
        }
    }
}
