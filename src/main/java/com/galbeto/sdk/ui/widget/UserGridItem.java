/*
 * Grid cell that inflates the search result layout before the base class looks up its photo
 * section.
 */
package com.galbeto.sdk.ui.widget;

import android.content.Context;

import com.galbeto.sdk.LayoutResourceIds;

/**
 * Grid cell of a user: the user's photo.
 */
public class UserGridItem extends UserGridItemBase {

    public UserGridItem(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return LayoutResourceIds.grid_item_search_result;
    }

    @Override
    protected void setupViews() {
        // Runs inside the base constructor and must inflate before super.setupViews, which finds
        // the photo section among the inflated views.
        inflate(getContext(), getLayoutId(), this);
        super.setupViews();
    }
}
