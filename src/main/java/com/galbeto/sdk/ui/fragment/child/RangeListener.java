package com.galbeto.sdk.ui.fragment.child;

/**
 * Told which positions of a list are on screen.
 */
public interface RangeListener {
    void onRangeChanged(int first, int last);
}
