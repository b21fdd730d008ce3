package com.galbeto.sdk.ui.fragment;

import android.view.View;

import com.galbeto.sdk.ui.widget.LikeOrNotPaymentCardBdu;
import com.galbeto.sdk.ui.widget.cardstack.CardUtils;
import com.galbeto.sdk.ui.widget.cardstack.CardSwipeCallbackBase;

/**
 * Moves and scales the like or skip button with the card drag, and turns the end of a swipe into
 * an action.
 */
class BduCardSwipeCallback extends CardSwipeCallbackBase {
    final LikeOrNotFragmentBDU fragment;

    BduCardSwipeCallback(LikeOrNotFragmentBDU fragment, int index) {
        super(index);
        this.fragment = fragment;
    }

    @Override
    public boolean onSwiped(CardUtils.Direction direction, float velocity) {
        // Cards are reset before the base class handles the swipe.
        fragment.resetCards();
        return super.onSwiped(direction, velocity);
    }

    @Override
    public boolean onSwipeDrag(CardUtils.Direction direction, float ratioHorizontal, float ratioVertical) {
        if (direction == CardUtils.Direction.DIRECTION_TOP_RIGHT
                || direction == CardUtils.Direction.DIRECTION_BOTTOM_RIGHT) {
            fragment.likeButton.setVisibility(View.VISIBLE);
            fragment.skipButton.setVisibility(View.INVISIBLE);

            // posX = screenWidth - r + sqrt(8r). With width 1080 and r 200 that is 920, giving a
            // scale of 1 + 0.2*160/540 ≈ 1.06.
            final float posX = (float) (fragment.screenWidth - ratioHorizontal + Math.sqrt(ratioHorizontal * 8));
            if (posX > (fragment.screenWidth + fragment.pendingCount) / 2) {
                fragment.dragStartX = fragment.likeButton.getX();
                fragment.touchDownX = ratioHorizontal;

                fragment.likeButton.setX(posX);
                fragment.touchDownY = (fragment.screenWidth - posX)
                        * 0.2f
                        / (fragment.screenWidth / 2) + 1;
                fragment.likeButton.setScaleX(fragment.touchDownY);
                fragment.likeButton.setScaleY(fragment.touchDownY);
            } else {
                // Past the threshold, the button follows the drag from the recorded start and
                // fades near the right edge.
                fragment.likeButton.setX(fragment.dragStartX
                        + ratioHorizontal - fragment.touchDownX);
                if (fragment.likeButton.getX() >= fragment.screenWidth
                        - fragment.pendingCount
                        * fragment.touchDownY) {
                    fragment.likeButton
                            .setAlpha((fragment.screenWidth - fragment.likeButton
                                    .getX()) / fragment.pendingCount);
                }
            }
        } else if (direction == CardUtils.Direction.DIRECTION_TOP_LEFT
                || direction == CardUtils.Direction.DIRECTION_BOTTOM_LEFT) {
            fragment.likeButton.setVisibility(View.INVISIBLE);
            fragment.skipButton.setVisibility(View.VISIBLE);

            // Mirror of the right-hand case: posX = r - pendingCount - sqrt(8r).
            final float posX = (float) (ratioHorizontal - fragment.pendingCount - Math
                    .sqrt(ratioHorizontal * 8));
            if (posX < fragment.screenWidth / 2 - fragment.pendingCount * 1.5) {
                // For the skip button, dragStartY holds its starting X.
                fragment.dragStartY = fragment.skipButton.getX();
                fragment.touchDownX = ratioHorizontal;

                fragment.skipButton.setX(posX);
                fragment.touchDownY = posX
                        * 0.2f
                        / ((fragment.screenWidth - fragment.pendingCount) / 2)
                        + 1;
                fragment.skipButton.setScaleX(fragment.touchDownY);
                fragment.skipButton.setScaleY(fragment.touchDownY);
            } else {
                fragment.skipButton.setX(fragment.dragStartY - ratioHorizontal
                        + fragment.touchDownX);
                // Alpha falls from 1 at x=0 to 0 at x=-pendingCount.
                if (fragment.skipButton.getX() <= 0) {
                    fragment.skipButton
                            .setAlpha((fragment.pendingCount - Math
                                    .abs(fragment.skipButton.getX()))
                                    / fragment.pendingCount);
                }
            }
        }
        return super.onSwipeDrag(direction, ratioHorizontal, ratioVertical);
    }

    @Override
    public void onSwipeEnd(int end, CardUtils.Direction direction) {
        // A swipe ending to the right calls onLikeClicked; one ending to the left calls
        // onSkipClicked.
        if (direction == CardUtils.Direction.DIRECTION_TOP_RIGHT
                || direction == CardUtils.Direction.DIRECTION_BOTTOM_RIGHT) {
            fragment.onLikeClicked();
        } else if (direction == CardUtils.Direction.DIRECTION_TOP_LEFT
                || direction == CardUtils.Direction.DIRECTION_BOTTOM_LEFT) {
            fragment.onSkipClicked();
        }
    }

    @Override
    public void onCardReset() {
        final View current = fragment.cardStackView.getTopView();
        // Called only when the top card is a LikeOrNotPaymentCardBdu.
        if (current instanceof LikeOrNotPaymentCardBdu) {
            ((LikeOrNotPaymentCardBdu) current).e();
        }
    }
}
