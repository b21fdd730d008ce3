/*
 * Default swipe listener: every drag moves the card, every release lets it leave, and a finished
 * swipe goes to onSwipeEnd, which subclasses override.
 */
package com.galbeto.sdk.ui.widget.cardstack;

/**
 * Lets every swipe through; a finished swipe is reported to onSwipeEnd.
 */
public class CardSwipeCallbackBase implements OnCardSwipedListener {

    final int animationDuration;

    public CardSwipeCallbackBase(int animationDuration) {
        this.animationDuration = animationDuration;
    }

    @Override
    public boolean onSwipeDrag(CardUtils.Direction direction, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public boolean onSwiped(CardUtils.Direction direction, float velocity) {
        return true;
    }

    @Override
    public void onCardReset() {
    }

    @Override
    public void onCardSwiped(int position, CardUtils.Direction direction) {
        // Forwards position and direction unchanged, so a subclass needs to override only
        // onSwipeEnd.
        onSwipeEnd(position, direction);
    }

    public void onSwipeEnd(int position, CardUtils.Direction direction) {
    }
}
