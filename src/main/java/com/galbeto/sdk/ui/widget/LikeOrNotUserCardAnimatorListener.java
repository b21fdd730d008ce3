/*
 * Moves and tilts the card layout on each animation frame, taking X from swipeProperty and
 * rotation from rotationProperty; each value is parsed from its string form as a float.
 */
package com.galbeto.sdk.ui.widget;

import android.animation.ValueAnimator;

class LikeOrNotUserCardAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final LikeOrNotUserCardBdu card;

    LikeOrNotUserCardAnimatorListener(LikeOrNotUserCardBdu card) {
        this.card = card;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.card.cardLayout.setX(Float.parseFloat(valueAnimator.getAnimatedValue("swipeProperty").toString()));
        this.card.cardLayout.setRotation(Float.parseFloat(valueAnimator.getAnimatedValue("rotationProperty").toString()));
    }
}
