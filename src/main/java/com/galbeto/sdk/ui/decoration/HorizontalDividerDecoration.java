/*
 * Adds `height` pixels of offset under every row, the last one too, and none on the other sides,
 * since each call resets the whole rect.
 */
package com.galbeto.sdk.ui.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a gap of the given height below each row.
 */
public class HorizontalDividerDecoration extends RecyclerView.ItemDecoration {

    private final int height;

    public HorizontalDividerDecoration(int height) {
        this.height = height;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, height);
    }
}
