package com.galbeto.sdk.ui.fragment.child;

/**
 * Keeps which positions of a list are on screen, wholly or in part.
 */
public class VisibilityTracker implements RangeListener {

    int first = -1;
    int last = -1;
    int firstComplete = -1;
    int lastComplete = -1;

    public void onVisibleItemsChanged(int first, int firstComplete, int last, int lastComplete) {
        this.firstComplete = firstComplete;
        this.lastComplete = lastComplete;
        onRangeChanged(first, last);
    }

    @Override
    public void onRangeChanged(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
