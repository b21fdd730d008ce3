package com.galbeto.sdk.ui.widget.cardstack;

/**
 * Told of the top card's drag, its release and the end of its swipe.
 */
public interface OnCardSwipedListener {

    /** The card is dragged by distanceX, distanceY pixels (absolute) towards direction. */
    boolean onSwipeDrag(CardUtils.Direction direction, float distanceX, float distanceY);

    /** The card was let go far or fast enough; true lets it leave the stack. */
    boolean onSwiped(CardUtils.Direction direction, float velocity);

    /** The card was let go and went back to its place. */
    void onCardReset();

    /** The card at position has left the stack. */
    void onCardSwiped(int position, CardUtils.Direction direction);
}
