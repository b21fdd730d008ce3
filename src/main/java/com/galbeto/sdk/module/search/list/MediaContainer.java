/*
 * Forces its height to its width times an aspect ratio that defaults to 1.
 */
package com.galbeto.sdk.module.search.list;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Holds a search item's media; its height is its width times the aspect ratio.
 */
public class MediaContainer extends FrameLayout {

    private float aspectRatio = 1f;

    public MediaContainer(Context context) {
        super(context);
    }

    public void setAspectRatio(float aspectRatio) {
        // Changing the ratio alone does not re-measure; call updateLayout afterwards.
        this.aspectRatio = aspectRatio;
    }

    public void updateLayout() {
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height is passed to super as EXACTLY width times ratio, so 300 px at 0.75 gives 225
        // px, and super still measures the children.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (width * aspectRatio), MeasureSpec.EXACTLY));
    }
}
