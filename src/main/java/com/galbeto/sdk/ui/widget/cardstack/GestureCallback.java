/*
 * Tracks the finger's offset from its down point and moves the top container with it while the
 * swipe listener allows. A fling, or a release past the distance threshold, asks the listener
 * whether the card may go; if so the layouter flies it out, otherwise all cards are laid out
 * again.
 */
package com.galbeto.sdk.ui.widget.cardstack;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the top card with the finger; a card let go past a third of the stack's width, or flung,
 * leaves the stack if the swipe listener agrees, else it goes back to its place.
 */
class GestureCallback extends GestureDetector.SimpleOnGestureListener {

    final CardStack cardStack;
    private float downX;
    private float downY;

    GestureCallback(CardStack cardStack) {
        this.cardStack = cardStack;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        // Raw screen coordinates, since coordinates local to the card would shift as the card
        // itself moves.
        downX = event.getRawX();
        downY = event.getRawY();
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent first, MotionEvent event, float distanceX, float distanceY) {
        float dx = event.getRawX() - downX;
        float dy = event.getRawY() - downY;
        View top = cardStack.cardContainers.get(cardStack.cardContainers.size() - 1);
        if (cardStack.swipeListener.onSwipeDrag(CardUtils.direction(dx, dy), Math.abs(dx), Math.abs(dy))) {
            top.setTranslationX(dx);
            top.setTranslationY(dy);
            // Rotation follows the total offset: 200 px to the right tilts the card 5 degrees.
            top.setRotation(dx / 40);
        }
        return true;
    }

    @Override
    public boolean onFling(MotionEvent first, MotionEvent event, float velocityX, float velocityY) {
        // Direction comes from the total offset, not from the fling velocity; only the horizontal
        // speed is passed on.
        swipe(CardUtils.direction(event.getRawX() - downX, event.getRawY() - downY), Math.abs(velocityX));
        return true;
    }

    void onRelease(MotionEvent event) {
        float dx = event.getRawX() - downX;
        // Only horizontal distance counts: on a 900 px wide stack, 300 px resets the card and 301
        // px swipes it.
        if (Math.abs(dx) > cardStack.getWidth() / 3f) {
            swipe(CardUtils.direction(dx, event.getRawY() - downY), 0);
        } else {
            reset();
        }
    }

    private void swipe(CardUtils.Direction direction, float velocity) {
        if (cardStack.swipeListener.onSwiped(direction, velocity)) {
            cardStack.layouter.swipeTopCard(direction, new GestureSwipeListener(this, direction));
        } else {
            reset();
        }
    }

    private void reset() {
        // Puts every container back to its rest pose, not only the top one.
        cardStack.layouter.layoutCards();
        cardStack.swipeListener.onCardReset();
    }
}
