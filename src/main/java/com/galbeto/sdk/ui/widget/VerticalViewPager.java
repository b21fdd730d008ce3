/*
 * Turns a horizontal pager into a vertical one. A page transformer cancels the horizontal slide
 * and moves pages vertically instead, and touch events have their x and y swapped, scaled to the
 * view's size, before the pager sees them. onTouchEvent also records the down position. On release
 * on the first page after a downward drag of more than a quarter of the height, it calls the
 * action callback.
 */
package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A pager that pages up and down; pulling down on the first page performs the action callback.
 */
public class VerticalViewPager extends ViewPager {

    private ActionCallback actionCallback;
    private float downY;

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Cancels the pager's own horizontal offset and shifts by height instead; at
                // position -1 a page sits one height above.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
            }
        });
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setActionCallback(ActionCallback actionCallback) {
        this.actionCallback = actionCallback;
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Scaling keeps the event within bounds and changes it in place. On a 1000 by 2000 view, a
        // touch at x 200, y 1000 becomes x 500, y 400.
        ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // The event is changed in place, so it is swapped back for later handlers; a second swap
        // restores the original coordinates.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // downY is read before any swap, in ordinary view coordinates.
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && getCurrentItem() == 0
                && ev.getY() - downY > getHeight() / 4 && actionCallback != null) {
            // Example: height 2000, down at y 100 and up at y 700 on page 0 gives 600, which is
            // more than 500, so the callback runs; the event still goes on to the pager.
            actionCallback.perform();
        }
        return super.onTouchEvent(swapXY(ev));
    }
}
