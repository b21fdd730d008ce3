/*
 * Ends a swipe started by CardStack.swipe with the same sequence as a gesture swipe: it lays out,
 * advances currentIndex, refills the bottom container, moves the touch listener to the last
 * container, and reports the swiped position, which is the index before the increment.
 */
package com.galbeto.sdk.ui.widget.cardstack;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SwipeAnimationListener extends AnimatorListenerAdapter {
    final CardStack stack;
    final CardUtils.Direction direction;

    SwipeAnimationListener(CardStack stack, CardUtils.Direction direction) {
        this.stack = stack;
        this.direction = direction;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        stack.layouter.layoutCards();
        stack.currentIndex++;
        stack.addBottomCard();
        stack.cardContainers.get(0).setOnTouchListener(null);
        stack.cardContainers.get(stack.cardContainers.size() - 1).setOnTouchListener(stack.touchListener);
        stack.swipeListener.onCardSwiped(stack.currentIndex - 1, direction);
    }
}
