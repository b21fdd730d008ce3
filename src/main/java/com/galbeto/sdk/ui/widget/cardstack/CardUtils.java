/*
 * Maps a card's offset from the touch-down point to one of four diagonal directions and tells
 * whether a direction goes right.
 */
package com.galbeto.sdk.ui.widget.cardstack;

/**
 * Directions a card leaves the stack in.
 */
public final class CardUtils {

    public enum Direction {
        DIRECTION_TOP_LEFT, DIRECTION_TOP_RIGHT, DIRECTION_BOTTOM_LEFT, DIRECTION_BOTTOM_RIGHT
    }

    private CardUtils() {
    }

    public static Direction direction(float dx, float dy) {
        // Zero counts as up and as right: dx 0, dy 0 gives DIRECTION_TOP_RIGHT.
        if (dy <= 0) {
            return dx < 0 ? Direction.DIRECTION_TOP_LEFT : Direction.DIRECTION_TOP_RIGHT;
        }
        return dx < 0 ? Direction.DIRECTION_BOTTOM_LEFT : Direction.DIRECTION_BOTTOM_RIGHT;
    }

    public static boolean isRight(Direction direction) {
        return direction == Direction.DIRECTION_TOP_RIGHT || direction == Direction.DIRECTION_BOTTOM_RIGHT;
    }
}
