/*
 * Ends a gesture-driven swipe: it lays the containers out again, advances the stack's
 * currentIndex, refills container 0, and moves the touch listener from container 0 to the last
 * container.
 */
package com.galbeto.sdk.ui.widget.cardstack;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class GestureSwipeListener extends AnimatorListenerAdapter {
    final GestureCallback callback;
    final CardUtils.Direction direction;

    GestureSwipeListener(GestureCallback callback, CardUtils.Direction direction) {
        this.callback = callback;
        this.direction = direction;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        callback.cardStack.layouter.layoutCards();
        callback.cardStack.currentIndex++;
        callback.cardStack.addBottomCard();
        callback.cardStack.cardContainers.get(0).setOnTouchListener(null);
        callback.cardStack.cardContainers.get(callback.cardStack.cardContainers.size() - 1).setOnTouchListener(callback.cardStack.touchListener);
        // Reports currentIndex - 1, the position of the card just swiped, because the increment
        // has already happened.
        callback.cardStack.swipeListener.onCardSwiped(callback.cardStack.currentIndex - 1, direction);
    }

}
