/*
 * Detects a leftward fling and calls onSwipeLeft on the given listener.
 */
package com.galbeto.sdk.ui.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Tells the touch listener of a fling that goes mostly leftwards.
 */
class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    private static final int SWIPE_DISTANCE = 100;
    private static final int SWIPE_VELOCITY = 100;
    final OnLeftSwipeTouchListener listener;

    SwipeGestureListener(OnLeftSwipeTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // The detector reports the later fling only if the down event is claimed here.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        float distanceX = e2.getX() - e1.getX();
        // Requires more than 100 px of leftward travel, a leftward speed above 100 px/s, and more
        // horizontal than vertical travel. Example: dx -150 and dy 40 at velocity -300 qualify; dx
        // -150 and dy 200 do not.
        if (-distanceX > SWIPE_DISTANCE && -velocityX > SWIPE_VELOCITY && -distanceX > Math.abs(e2.getY() - e1.getY())) {
            this.listener.onSwipeLeft();
            return true;
        }
        return false;
    }
}
