package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A user's photo in a grid cell.
 */
public class FilteredUserPhotoSection extends UserRoundedPhoto {

    public FilteredUserPhotoSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
