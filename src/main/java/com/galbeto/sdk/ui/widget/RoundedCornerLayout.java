/*
 * Clips its children to a rounded rectangle the size of the view. The outline provider reads
 * cornerRadius each time the outline is requested. The radius starts from a dimension resource,
 * and setCornerRadius changes it.
 */
package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.galbeto.sdk.DimenIds;

/**
 * A frame that clips its content to rounded corners.
 */
public class RoundedCornerLayout extends FrameLayout {

    private int cornerRadius;

    public RoundedCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        cornerRadius = getResources().getDimensionPixelSize(DimenIds.LikeOrNot_RoundedCorner_Radius);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        setClipToOutline(true);
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        // The provider reads the field only when the outline is rebuilt, so the outline must be
        // invalidated for a new radius to show.
        invalidateOutline();
    }
}
