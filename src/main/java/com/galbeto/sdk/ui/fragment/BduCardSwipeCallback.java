/*
 * Drives the BDU card stack's swipe feedback on the fragment's like and skip hint buttons. During
 * a right drag the like button is shown and moved; during a left drag the skip button is. The
 * button first tracks a curve of the drag distance and grows slightly; past a threshold it moves
 * one to one with the drag and fades near the screen edge. Position, scale and the point where
 * following began live in fields on the fragment and are shared across calls. A finished swipe
 * becomes a like or a skip.
 */
package com.galbeto.sdk.ui.fragment;

import android.view.View;

import com.galbeto.sdk.ui.widget.LikeOrNotPaymentCardBdu;
import com.galbeto.sdk.ui.widget.cardstack.CardUtils;
import com.galbeto.sdk.ui.widget.cardstack.CardSwipeCallbackBase;

class BduCardSwipeCallback extends CardSwipeCallbackBase {
    final LikeOrNotFragmentBDU fragment;

    BduCardSwipeCallback(LikeOrNotFragmentBDU fragment, int animationDuration) {
        super(animationDuration);
        this.fragment = fragment;
    }

    @Override
    public boolean onSwiped(CardUtils.Direction direction, float velocity) {
        // The fragment's cards are reset before the base class handles the swipe.
        fragment.resetCards();
        return super.onSwiped(direction, velocity);
    }

    @Override
    public boolean onSwipeDrag(CardUtils.Direction direction, float distanceX, float distanceY) {
        if (direction == CardUtils.Direction.DIRECTION_TOP_RIGHT
                || direction == CardUtils.Direction.DIRECTION_BOTTOM_RIGHT) {
            fragment.likeButton.setVisibility(View.VISIBLE);
            fragment.skipButton.setVisibility(View.INVISIBLE);

            // posX = screenWidth - distanceX + sqrt(8 * distanceX). With width 1080 and distanceX
            // 200 that is 920, giving a scale of 1 + 0.2*160/540 ≈ 1.06.
            final float posX = (float) (fragment.screenWidth - distanceX + Math.sqrt(distanceX * 8));
            // Threshold example: width 1080 and hint width 120 give 600, so posX 920 is still on
            // the curve. Each call on the curve records the button's x before moving it and the
            // current distance, so the one-to-one branch continues from the last curve point.
            if (posX > (fragment.screenWidth + fragment.hintButtonWidth) / 2) {
                fragment.likeButtonFollowX = fragment.likeButton.getX();
                fragment.followStartDistance = distanceX;

                fragment.likeButton.setX(posX);
                // Scale is 1 at posX equal to screenWidth and grows by 0.2 for every half screen
                // width that posX moves left.
                fragment.hintButtonScale = (fragment.screenWidth - posX)
                        * 0.2f
                        / (fragment.screenWidth / 2) + 1;
                fragment.likeButton.setScaleX(fragment.hintButtonScale);
                fragment.likeButton.setScaleY(fragment.hintButtonScale);
            } else {
                // The button's x is the x recorded on leaving the curve plus the distance dragged
                // since then.
                fragment.likeButton.setX(fragment.likeButtonFollowX
                        + distanceX - fragment.followStartDistance);
                // Alpha is the share of one hint width left before the right edge: with width 1080
                // and hint width 120, x 1020 gives 0.5.
                if (fragment.likeButton.getX() >= fragment.screenWidth
                        - fragment.hintButtonWidth
                        * fragment.hintButtonScale) {
                    fragment.likeButton
                            .setAlpha((fragment.screenWidth - fragment.likeButton
                                    .getX()) / fragment.hintButtonWidth);
                }
            }
        } else if (direction == CardUtils.Direction.DIRECTION_TOP_LEFT
                || direction == CardUtils.Direction.DIRECTION_BOTTOM_LEFT) {
            fragment.likeButton.setVisibility(View.INVISIBLE);
            fragment.skipButton.setVisibility(View.VISIBLE);

            // Mirror of the right-hand case:
            // posX = distanceX - hintButtonWidth - sqrt(8 * distanceX).
            final float posX = (float) (distanceX - fragment.hintButtonWidth - Math
                    .sqrt(distanceX * 8));
            // With width 1080 and hint width 120 the threshold is 360; distanceX 200 gives posX
            // 40, which stays on the curve.
            if (posX < fragment.screenWidth / 2 - fragment.hintButtonWidth * 1.5) {
                fragment.skipButtonFollowX = fragment.skipButton.getX();
                fragment.followStartDistance = distanceX;

                fragment.skipButton.setX(posX);
                // Scale grows with posX: posX 40 over (1080 - 120) / 2 = 480 gives 1 + 8 / 480,
                // about 1.017.
                fragment.hintButtonScale = posX
                        * 0.2f
                        / ((fragment.screenWidth - fragment.hintButtonWidth) / 2)
                        + 1;
                fragment.skipButton.setScaleX(fragment.hintButtonScale);
                fragment.skipButton.setScaleY(fragment.hintButtonScale);
            } else {
                // Moves opposite to the drag distance, so a growing left drag pushes the skip
                // button toward and past the left edge.
                fragment.skipButton.setX(fragment.skipButtonFollowX - distanceX
                        + fragment.followStartDistance);
                // Alpha falls from 1 at x=0 to 0 at x=-hintButtonWidth.
                if (fragment.skipButton.getX() <= 0) {
                    fragment.skipButton
                            .setAlpha((fragment.hintButtonWidth - Math
                                    .abs(fragment.skipButton.getX()))
                                    / fragment.hintButtonWidth);
                }
            }
        }
        return super.onSwipeDrag(direction, distanceX, distanceY);
    }

    @Override
    public void onSwipeEnd(int position, CardUtils.Direction direction) {
        // A swipe ending to the right calls onLikeClicked; one ending to the left calls
        // onSkipClicked.
        if (direction == CardUtils.Direction.DIRECTION_TOP_RIGHT
                || direction == CardUtils.Direction.DIRECTION_BOTTOM_RIGHT) {
            // Any direction other than these four diagonals triggers neither action.
            fragment.onLikeClicked();
        } else if (direction == CardUtils.Direction.DIRECTION_TOP_LEFT
                || direction == CardUtils.Direction.DIRECTION_BOTTOM_LEFT) {
            fragment.onSkipClicked();
        }
    }

    @Override
    public void onCardReset() {
        // Only a payment card on top of the stack is told about the reset; other cards get nothing
        // here.
        final View current = fragment.cardStackView.getTopView();
        if (current instanceof LikeOrNotPaymentCardBdu) {
            ((LikeOrNotPaymentCardBdu) current).onCardReset();
        }
    }
}
