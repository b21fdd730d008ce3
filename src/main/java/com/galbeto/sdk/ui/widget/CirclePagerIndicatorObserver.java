/*
 * Rebuilds a circle pager indicator when its pager's adapter reports a change that makes the page
 * count differ from the indicator's child views.
 */
package com.galbeto.sdk.ui.widget;

import android.database.DataSetObserver;

class CirclePagerIndicatorObserver extends DataSetObserver {
    final CirclePagerIndicator indicator;

    CirclePagerIndicatorObserver(CirclePagerIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        if (this.indicator.viewPager != null) {
            int newCount = this.indicator.viewPager.getAdapter().getCount();
            if (newCount != this.indicator.getChildCount()) {
                // A selection still below the new count follows the pager's current item,
                // otherwise it becomes -1; e.g. selection 4 with 5 pages shrinking to 3 gives -1.
                if (this.indicator.selectedPosition < newCount) {
                    this.indicator.selectedPosition = this.indicator.viewPager.getCurrentItem();
                } else {
                    this.indicator.selectedPosition = -1;
                }
                this.indicator.rebuildIndicators();
            }
        }
    }
}
