/*
 * Tab view that inflates the layout from getLayoutResId and keeps its icon view. setCounter does
 * nothing here; subclasses that show a count override it.
 */
package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.AppCompatImageView;
import android.widget.LinearLayout;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;

/**
 * The view on one navigation tab: an icon. The plain tab shows no counter.
 */
public class NavigationTab extends LinearLayout {

    protected AppCompatImageView iconView;

    public NavigationTab(Context context) {
        super(context);
        // initView runs from the constructor, so an overridden getLayoutResId must not rely on
        // subclass fields.
        initView();
    }

    protected void initView() {
        inflate(getContext(), getLayoutResId(), this);
        // The layout must contain an AppCompatImageView with the id tab_icon, or the cast fails.
        iconView = (AppCompatImageView) findViewById(ViewIds.tab_icon);
    }

    public void setIcon(@DrawableRes int iconResId) {
        iconView.setImageResource(iconResId);
    }

    public void setCounter(int count) {
    }

    @LayoutRes
    public int getLayoutResId() {
        return LayoutResourceIds.tab_navigation;
    }
}
