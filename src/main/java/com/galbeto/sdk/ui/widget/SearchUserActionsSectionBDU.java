package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.galbeto.sdk.LayoutResourceIds;

public class SearchUserActionsSectionBDU extends SearchUserActionsSection {

    public SearchUserActionsSectionBDU(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResId() {
        return LayoutResourceIds.section_search_user_actions_bdu;
    }
}
