package com.galbeto.sdk.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * Sends touches either to the card stack's swipe handling or to its normal dispatch. Once a
 * gesture is classed horizontal or vertical, it keeps that class until ACTION_UP or ACTION_CANCEL.
 */
class BduCardTouchListener implements View.OnTouchListener {
    final LikeOrNotFragmentBDU fragment;
    private LikeOrNotFragmentBDU.CardDragState dragState;

    BduCardTouchListener(LikeOrNotFragmentBDU fragment) {
        this.fragment = fragment;
        dragState = LikeOrNotFragmentBDU.CardDragState.IDLE;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down position stays the reference for the whole gesture; move events never
                // update it.
                fragment.lastTouchX = ev.getX();
                fragment.lastTouchY = ev.getY();
                fragment.cardStackView.dispatchTouchEvent(ev);

                fragment.cardStackView.onSwipeTouchEvent(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragState = LikeOrNotFragmentBDU.CardDragState.IDLE;
                fragment.cardStackView.onSwipeTouchEvent(ev);
                fragment.cardStackView.dispatchTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // Determine intent of gesture only in idle drag state
                final float x = ev.getX();
                final float y = ev.getY();

                final float dx = Math.abs(x - fragment.lastTouchX);
                final float dy = Math.abs(y - fragment.lastTouchY);

                // && binds before ||. A gesture counts as horizontal if it already is, or if it is
                // idle and dx exceeds touchSlop plus dy. With a slop of 8 and dy of 5, dx must
                // exceed 13.
                if (dx > fragment.touchSlop + dy
                        && dragState == LikeOrNotFragmentBDU.CardDragState.IDLE
                        || dragState == LikeOrNotFragmentBDU.CardDragState.SWIPE_HORIZONTAL) {
                    if (dragState == LikeOrNotFragmentBDU.CardDragState.IDLE) {
                        // The card's own views let go of the touch, so its end is no tap on them.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        fragment.cardStackView.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                    fragment.cardStackView.onSwipeTouchEvent(ev);
                    dragState = LikeOrNotFragmentBDU.CardDragState.SWIPE_HORIZONTAL;
                } else {
                    fragment.cardStackView.dispatchTouchEvent(ev);
                    // Once vertical, a gesture can no longer become horizontal before it ends.
                    if (dy > fragment.touchSlop)
                        dragState = LikeOrNotFragmentBDU.CardDragState.SWIPE_VERTICAL;
                }

                break;
            default:
                break;
        }
        // Always consumes the event, so the touched view never handles it itself.
        return true;
    }
}
