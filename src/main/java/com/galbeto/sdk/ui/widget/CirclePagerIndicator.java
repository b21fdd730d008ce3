/*
 * Indicator with one dot per page of a ViewPager. setViewPager records the current page, builds
 * the dots and rebuilds them on every page selection. The pager must already have an adapter,
 * because the dot count is read from it. getDataSetObserver hands out one fixed observer for
 * callers to register.
 */
package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.galbeto.sdk.DimenIds;
import com.galbeto.sdk.DrawableIds;

/**
 * One dot per page of a pager, the current page's selected.
 */
public class CirclePagerIndicator extends LinearLayout {

    ViewPager viewPager;
    /**
     * -1 means no page is selected, and it stays so until setViewPager is called.
     */
    int selectedPosition = -1;
    private final DataSetObserver observer = new CirclePagerIndicatorObserver(this);

    public CirclePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The dots are stacked top to bottom.
        setOrientation(VERTICAL);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        selectedPosition = pager.getCurrentItem();
        rebuildIndicators();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectedPosition = position;
                rebuildIndicators();
            }
        });
    }

    void rebuildIndicators() {
        // All dots are removed and built again, so a change in the page count shows on the next
        // rebuild.
        removeAllViews();
        int size = getResources().getDimensionPixelSize(DimenIds.PagerIndicator_Dot_Size);
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            View dot = new View(getContext());
            dot.setBackgroundResource(DrawableIds.pager_indicator_dot);
            dot.setSelected(i == selectedPosition);
            LayoutParams params = new LayoutParams(size, size);
            // Each dot gets half its size as margin on every side: with a size of 8 px,
            // neighbouring dots are 8 px apart and each takes 16 px of the column.
            params.setMargins(size / 2, size / 2, size / 2, size / 2);
            addView(dot, params);
        }
    }

    public View getItemView(int position) {
        // Returns null for a position that has no dot.
        return getChildAt(position);
    }

    public DataSetObserver getDataSetObserver() {
        return observer;
    }
}
