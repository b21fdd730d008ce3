/*
 * A navigation tab that inflates its own icon-and-counter layout; the counter badge is shown only
 * for positive counts and its text stops at 99.
 */
package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.AppCompatImageView;
import android.widget.TextView;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;

public class NavigationTabBDU extends NavigationTab {

    private final int maxCount = 99;
    private TextView counterView;

    public NavigationTabBDU(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        inflate(getContext(), getLayoutResId(), this);
        iconView = (AppCompatImageView) findViewById(ViewIds.tab_icon);
        counterView = (TextView) findViewById(ViewIds.tab_indicator_counter);
    }

    @Override
    public void setCounter(int count) {
        counterView.setVisibility(count > 0 ? VISIBLE : GONE);
        // Example: 150 shows "99", 5 shows "5", and 0 or a negative count hides the badge.
        counterView.setText(count > maxCount ? String.valueOf(maxCount) : String.valueOf(count));
    }

    @Override
    @LayoutRes
    public int getLayoutResId() {
        return LayoutResourceIds.tab_navigation_bdu;
    }
}
