/*
 * Passes each touch event to a GestureDetector built around a SwipeGestureListener that holds this
 * object, and returns the detector's result as whether the event was consumed. onSwipeLeft and
 * release do nothing here; they are meant to be overridden.
 */
package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnLeftSwipeTouchListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;

    public OnLeftSwipeTouchListener(Context ctx) {
        gestureDetector = new GestureDetector(ctx, new SwipeGestureListener(this));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Called on a left fling; callers override it.
     */
    public void onSwipeLeft() {
    }

    public void release() {
    }

}
