/*
 * Wraps an Android GestureDetector around the callback and adds a release event for a gesture that
 * ends without a fling.
 */
package com.galbeto.sdk.ui.widget.cardstack;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns the top card's touches into drags, flings and a let-go for its GestureCallback.
 */
class CardGestureDetector {

    private final GestureDetector detector;
    private final GestureCallback callback;

    CardGestureDetector(Context context, GestureCallback callback) {
        this.detector = new GestureDetector(context, callback);
        this.callback = callback;
    }

    boolean onTouchEvent(MotionEvent event) {
        boolean flung = detector.onTouchEvent(event);
        int action = event.getActionMasked();
        // On lift the detector returns true when the callback's onFling took the gesture; skipping
        // release then keeps the card from being both flung and judged a second time.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !flung) {
            callback.onRelease(event);
        }
        return true;
    }
}
