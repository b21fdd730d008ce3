/*
 * Animator update listener for a LikeOrNotUserCardBdu. On each frame it reads five named int
 * values from the animator and writes them into the card's margins, its corner radius, the toolbar
 * height and the photo pager height.
 */
package com.galbeto.sdk.ui.widget;

import android.animation.ValueAnimator;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

/**
 * Applies one frame of the card's expand or collapse: margins, corner radius, toolbar and photo
 * heights.
 */
class CardTransitionListener implements ValueAnimator.AnimatorUpdateListener {

    final LikeOrNotUserCardBdu card;
    final FrameLayout.LayoutParams rootParams;
    final Toolbar toolbar;

    CardTransitionListener(LikeOrNotUserCardBdu card, FrameLayout.LayoutParams rootParams, Toolbar toolbar) {
        this.card = card;
        this.rootParams = rootParams;
        this.toolbar = toolbar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must carry int values under all five names; a missing name yields null and
        // the unboxing throws.
        int leftRight = (Integer) animation.getAnimatedValue("marginLeftRightValue");
        int topBottom = (Integer) animation.getAnimatedValue("marginTopBottomValue");
        rootParams.setMargins(leftRight, topBottom, leftRight, topBottom);
        // The same params object is changed on every frame and set again, so the card lays out
        // with the new margins.
        card.cardLayout.setLayoutParams(rootParams);
        card.cardLayout.setCornerRadius((Integer) animation.getAnimatedValue("cardRadiusValue"));
        toolbar.getLayoutParams().height = (Integer) animation.getAnimatedValue("toolbarHeightValue");
        // Changing a height in place does not trigger a layout pass, so requestLayout is needed
        // for the change to show.
        toolbar.requestLayout();
        card.profileView.getPhotoPager().getLayoutParams().height = (Integer) animation.getAnimatedValue("photoContainerHeightValue");
        card.profileView.getPhotoPager().requestLayout();
    }
}
