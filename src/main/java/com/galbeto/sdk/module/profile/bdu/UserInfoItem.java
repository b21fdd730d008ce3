/*
 * Inflates user_info_item into itself and keeps its two text views, so bind copies a wrapper's
 * title and value without looking the views up again.
 */
package com.galbeto.sdk.module.profile.bdu;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;

/**
 * One info row of another user's profile: title and value.
 */
public class UserInfoItem extends LinearLayout {

    private final TextView title;
    private final TextView value;

    public UserInfoItem(Context context) {
        super(context);
        // With this as the root, the inflated views become children of this LinearLayout, which
        // the findViewById calls below then search.
        inflate(context, LayoutResourceIds.user_info_item, this);
        title = (TextView) findViewById(ViewIds.section_text);
        value = (TextView) findViewById(ViewIds.section_value);
    }

    public void bind(UserInfoDataWrapper item) {
        title.setText(item.getTitle());
        value.setText(item.getValue());
    }
}
