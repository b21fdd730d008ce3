/*
 * A ScrollView holding a CirclePagerIndicator for a vertical photo pager. It forwards touches to
 * the pager, which it finds by id in the root view, and never consumes or intercepts them itself.
 * As the selected page changes it scrolls the indicator in steps, tracking its place with
 * pageCount and lastPage. Both values are saved and restored with the view's state.
 */
package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;

public class PagerIndicatorScroll extends ScrollView {

    private CirclePagerIndicator indicator;
    private int pageCount;
    private int lastPage;

    public PagerIndicatorScroll(Context context) {
        super(context);
        initView();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // forward touches to the photo pager
        View photoPager = getRootView().findViewById(ViewIds.vertical_photo_pager);
        // Returns false, so this scroll view never handles the touch itself; the pager must be
        // present in the root view, or the lookup returns null.
        photoPager.onTouchEvent(ev);
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only down and up events go to the pager's intercept check. Its result is ignored, and
        // this view always returns false.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                VerticalViewPager viewPager = (VerticalViewPager) getRootView().findViewById(ViewIds.vertical_photo_pager);
                viewPager.onInterceptTouchEvent(ev);
                break;
            default:
                break;
        }

        return false;
    }

    public PagerIndicatorScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), LayoutResourceIds.pager_indicator_scroll, this);
        indicator = (CirclePagerIndicator)findViewById(ViewIds.indicator);
    }

    public void setPager(ViewPager pager) {
        indicator.setViewPager(pager);
    }

    public CirclePagerIndicator getIndicator() {
        return indicator;
    }

    public void onPageSelected(int position) {
        // The else belongs to the inner if, and lastPage equal to position counts as moving back.
        // Example: pageCount 0, lastPage 3, position 4 gives (0+4)%4 == 0 while moving forward, so
        // the view scrolls to item 3 and pageCount becomes 1; the next forward step then happens
        // at position 7, since (1+7)%4 == 0.
        if (position > 1 && (pageCount + position) % 4 == 0)
            if (lastPage < position) {
                scrollTo(0, (int) indicator.getItemView(position - 1).getY());
                pageCount++;
            } else {
                scrollTo(0,(int)indicator.getItemView(position-3).getY());
                pageCount--;
            }
        // Updated on every call, even when no scroll happens.
        lastPage = position;
    }

    public void setPageCount(int count) {
        this.pageCount = count;
    }

    public void setLastPage(int page) {
        this.lastPage = page;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // onRestoreInstanceState reads these same three keys.
        bundle.putParcelable("superState",super.onSaveInstanceState());
        bundle.putInt("lastPageKey",lastPage);
        bundle.putInt("pageCountKey",pageCount);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // A state that is not a Bundle goes to super unchanged, and the two counters keep their
        // current values.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            lastPage = bundle.getInt("lastPageKey");
            pageCount = bundle.getInt("pageCountKey");
            state = bundle.getParcelable("superState");
        }
        super.onRestoreInstanceState(state);
    }
}
