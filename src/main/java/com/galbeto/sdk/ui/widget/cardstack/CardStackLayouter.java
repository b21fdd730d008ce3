/*
 * Keeps the card containers in drawing order, last on top. layoutCards puts every container back
 * in its rest pose, scaled and shifted by its depth; swipeTopCard animates the top one out, then
 * moves it to index 0 of both its parent and the list so the two orders stay matched. The setters
 * take effect on the next layout or swipe.
 */
package com.galbeto.sdk.ui.widget.cardstack;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.List;

/**
 * Places the card containers one behind the other (the last one on top), each further one smaller
 * and shifted by the card spacing, and flies the top card out. A flown-out container is emptied
 * and goes to the back of the stack.
 */
class CardStackLayouter {

    /**
     * Held by reference, so the reordering in swipeTopCard also changes the caller's list.
     */
    private final List<View> containers;
    private final int backgroundColor;
    private int cardSpacing;
    private boolean reverseStacking;
    private boolean animationVerticalShift = true;
    /**
     * Left at zero, every card keeps full size.
     */
    private float cardScaleStep;
    private int animationDuration = 300;

    CardStackLayouter(List<View> containers, int backgroundColor, int cardSpacing) {
        this.containers = containers;
        this.backgroundColor = backgroundColor;
        this.cardSpacing = cardSpacing;
    }

    void layoutCards() {
        int count = containers.size();
        for (int i = 0; i < count; i++) {
            View container = containers.get(i);
            // The top (last) card has depth 0. Example: three cards, step 0.05, spacing 20: the
            // bottom card has depth 2, scale 0.9 and a 40 px shift, downward, or upward when
            // reverseStacking is set.
            int depth = count - 1 - i;
            container.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.setBackgroundColor(backgroundColor);
            // Translation, rotation and alpha are reset because a drag or a fly leaves them
            // changed on the card.
            container.setTranslationX(0);
            container.setRotation(0);
            container.setAlpha(1);
            // Drops to zero or below once cardScaleStep times depth reaches 1.
            float scale = 1 - cardScaleStep * depth;
            container.setScaleX(scale);
            container.setScaleY(scale);
            float shift = animationVerticalShift ? cardSpacing * depth : 0;
            container.setTranslationY(reverseStacking ? -shift : shift);
        }
    }

    void swipeTopCard(CardUtils.Direction direction, Animator.AnimatorListener listener) {
        final View top = containers.get(containers.size() - 1);
        // At least 1000 px, so a card not yet measured (width 0) still flies well off screen.
        int width = Math.max(top.getWidth(), 1000);
        boolean right = CardUtils.isRight(direction);
        boolean down = direction == CardUtils.Direction.DIRECTION_BOTTOM_LEFT
                || direction == CardUtils.Direction.DIRECTION_BOTTOM_RIGHT;
        AnimatorSet fly = new AnimatorSet();
        // Example: width 1080, top right: x goes to 2160, y to -1080, rotation to 20 degrees.
        fly.playTogether(ObjectAnimator.ofFloat(top, View.TRANSLATION_X, right ? 2 * width : -2 * width),
                ObjectAnimator.ofFloat(top, View.TRANSLATION_Y, down ? width : -width),
                ObjectAnimator.ofFloat(top, View.ROTATION, right ? 20 : -20));
        fly.setDuration(animationDuration);
        // Listeners run in the order added: the container goes to the back before the caller's.
        fly.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ((ViewGroup) top).removeAllViews();
                // The container must sit in a ViewGroup parent; re-adding it at index 0 draws it
                // first, behind the others.
                ViewGroup stack = (ViewGroup) top.getParent();
                stack.removeView(top);
                stack.addView(top, 0);
                // Moving it to the list's front keeps the list in the parent's child order, so the
                // next card becomes the last item.
                containers.remove(top);
                containers.add(0, top);
            }
        });
        fly.addListener(listener);
        fly.start();
    }

    void setCardSpacing(int cardSpacing) {
        this.cardSpacing = cardSpacing;
    }

    void setReverseStacking(boolean reverseStacking) {
        this.reverseStacking = reverseStacking;
    }

    void setAnimationVerticalShift(boolean animationVerticalShift) {
        this.animationVerticalShift = animationVerticalShift;
    }

    void setCardScaleStep(float cardScaleStep) {
        this.cardScaleStep = cardScaleStep;
    }

    void setAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
    }
}
