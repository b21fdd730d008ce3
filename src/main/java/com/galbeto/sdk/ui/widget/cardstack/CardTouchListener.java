package com.galbeto.sdk.ui.widget.cardstack;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hands the top card's touches to the stack while touch is enabled.
 */
class CardTouchListener implements View.OnTouchListener {

    final CardStack stack;

    CardTouchListener(CardStack stack) {
        this.stack = stack;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (stack.touchEnabled) {
            stack.handleTouch(event);
        }
        return stack.touchEnabled;
    }
}
