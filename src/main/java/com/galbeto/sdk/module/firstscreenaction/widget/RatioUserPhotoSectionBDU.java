/*
 * Sizes itself from its width alone: the height is the width times a ratio that defaults to 1, a
 * square.
 */
package com.galbeto.sdk.module.firstscreenaction.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.galbeto.sdk.ui.widget.UserPhotoSection;

/**
 * Photo section whose height is its width times the ratio.
 */
public class RatioUserPhotoSectionBDU extends UserPhotoSection {

    private float ratio = 1f;

    public RatioUserPhotoSectionBDU(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // requestLayout makes onMeasure run again with the new ratio.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // heightMeasureSpec is ignored: a width of 400 px at ratio 1.5 gives 600 px, and the cast
        // drops fractions.
        setMeasuredDimension(width, (int) (width * ratio));
    }
}
