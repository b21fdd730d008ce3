/*
 * Bottom search-criteria panel that slides in and out through a ViewTranslator and sits either
 * collapsed or expanded while shown. initUi finds the views, creates the translator and then calls
 * initCriteriaViews, which registers a one-shot layout listener that measures the panel and stores
 * topMargin. updateTopMargin uses that stored margin to switch between a collapsed panel, where
 * only the criteria and buttons are visible, and an expanded panel at margin 0 with the
 * advanced-criteria child fragment shown. collapse and expand post ConnectionStateEvents on the
 * app event bus alongside hiding and showing the panel.
 */
package com.galbeto.sdk.module.search.params;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.events.ConnectionStateEvent;
import com.galbeto.sdk.ui.fragment.child.BaseSearchParamsFragment;
import com.galbeto.sdk.ui.fragment.child.ChildFragment;
import com.galbeto.sdk.ui.widget.util.ViewTranslateFactory;
import com.galbeto.sdk.ui.widget.util.ViewTranslator;
import com.galbeto.sdk.util.UiUtils;

public class SearchParamsFragment extends BaseSearchParamsFragment {
    /**
     * The collapsed top offset in pixels, written by the layout listeners after measurement; it is
     * 0 until they run.
     */
    int topMargin;
    /**
     * Package-private so that the layout listeners can read its height.
     */
    View criteriaLayout;
    View buttonContainer;
    private View parentView;
    private View childFrame;
    private View advancedView;
    private View onlineStatusSelector;
    private NestedScrollView scrollView;
    private AppCompatImageView expandArrow;
    /**
     * Holds whichever one-shot layout listener was added last, so that onDestroyView can remove
     * it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    protected ViewTranslator viewTranslate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResourceIds.fragment_search_criterias_bottom, container, false);
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Add a click listener that will collapse the search params panel
        parentView = (View) getView().getParent();
        // Taps on the container around the panel collapse it.
        parentView.setOnClickListener(new SearchParamsClickListener(this));
        scrollView = (NestedScrollView) getView().findViewById(ViewIds.search_criterias_scrollview);
        criteriaLayout = getView().findViewById(ViewIds.search_criterias_layout);
        onlineStatusSelector = getView().findViewById(ViewIds.online_status_selector);
        buttonContainer = getView().findViewById(ViewIds.button_container);
        // setupTranslation has to come before initCriteriaViews, because the layout listener added
        // there calls updateTopMargin, which reads viewTranslate.
        setupTranslation();
        initCriteriaViews();
    }

    public boolean isPanelShown() {
        return viewTranslate.isShown();
    }

    public void collapse() {
        // hide is followed by updateTopMargin; with the panel no longer shown, the margin goes
        // back to topMargin and the child frame is hidden.
        viewTranslate.hide();
        updateTopMargin();
        getApp().getEventBus().post(new ConnectionStateEvent(false));
    }

    public void expand() {
        // The null check makes calls that arrive before onCreateView or after onDestroyView do
        // nothing, and no event is posted in that case.
        if (getView() != null) {
            getApp().getEventBus().post(new ConnectionStateEvent(true));
            viewTranslate.show();
        }
    }

    @Override
    protected void initCriteriaViews() {
        childFrame = getView().findViewById(ViewIds.search_params_child_frame);
        expandArrow = (AppCompatImageView) getView().findViewById(ViewIds.expand_arrow);
        // The listener waits for the first layout, so childFrame and expandArrow, found just
        // above, are set by the time it calls updateTopMargin.
        layoutListener = new LayoutHeightListener(this);
        getView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        advancedView = getView().findViewById(ViewIds.search_params_advanced);
        advancedView.setOnClickListener(new AdvancedClickListener(this));
        ChildFragment fragment = createChildFragment("search_advanced_criteria_fragment_tag");
        Bundle args = new Bundle();
        // The child fragment receives embedded=true through its arguments.
        args.putBoolean("embedded", true);
        fragment.setArguments(args);
        showChildFragment(fragment, "search_advanced_criteria_fragment_tag");
    }

    protected void addTopMarginListener() {
        // Replaces any earlier listener reference, so onDestroyView removes only this one.
        layoutListener = new TopMarginLayoutListener(this);
        getView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    final void updateTopMargin() {
        // The cast requires the root view to be a FrameLayout whose layout params are
        // FrameLayout.LayoutParams; any other layout throws ClassCastException.
        FrameLayout frame = (FrameLayout) getView();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) frame.getLayoutParams();

        // When the panel is not shown it always resets to collapsed; when it is shown it toggles,
        // so a collapsed margin of 1200 becomes 0 (expanded) and margin 0 becomes 1200 again.
        boolean shouldCollapse = !viewTranslate.isShown() || params.topMargin == 0;
        int margin = 0;
        if (shouldCollapse) {
            margin = topMargin;
            childFrame.setVisibility(View.GONE);
            // The arrow rotates back only while the panel is shown.
            if (viewTranslate.isShown()) {
                rotateArrow(false);
            }
        } else {
            rotateArrow(true);
            childFrame.setVisibility(View.VISIBLE);
        }
        params.topMargin = margin;

        // Setting the params requests a new layout at the new margin.
        frame.setLayoutParams(params);
        if (!shouldCollapse) {
            // Runs only when expanding, so the online status selector is brought into view.
            scrollToView(scrollView, onlineStatusSelector);
        }
    }

    private void scrollToView(NestedScrollView scrollView, View targetView) {
        // The 50 delay gives the relayout requested by setLayoutParams a chance to run first, so
        // getBottom reflects the expanded layout.
        scrollView.postDelayed(new ScrollToViewRunnable(this, scrollView, targetView), 50);
    }

    private void rotateArrow(boolean expanded) {
        // Expanding turns the arrow from 0 to 90 degrees and collapsing turns it from 90 back to
        // 0, pivoting on the arrow's own centre.
        float fromDegrees = expanded ? 0 : 90;
        float toDegrees = expanded ? 90 : 0;

        RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setStartOffset(50);
        // The animation does not change the view's real rotation; without fillAfter the arrow
        // would jump back once the animation ends.
        rotateAnimation.setFillAfter(true);
        expandArrow.startAnimation(rotateAnimation);
    }

    private void setupTranslation() {
        View parent = (View) getView().getParent();

        this.viewTranslate = ViewTranslateFactory.create(ViewTranslateFactory.Direction.BOTTOM, getView(), true);
        // The container starts invisible; TranslateVisibilityListener makes it visible once the
        // panel is shown and gone once it is hidden.
        parent.setVisibility(View.INVISIBLE);

        viewTranslate.setDuration(150);
        viewTranslate.setTranslateListener(new TranslateVisibilityListener(this, parent));
    }

    @Override
    protected void showChildFragment(ChildFragment fragment, String tag) {
        // Comparing with equals skips the replace transaction when the same fragment is already
        // current, which avoids recreating it.
        if (!fragment.equals(currentChildFragment)) {
            getChildFragmentManager().beginTransaction().replace(ViewIds.search_params_child_frame, fragment, tag).commit();
            currentChildFragment = fragment;
        }
    }

    @Override
    public void onDestroyView() {
        // A one-shot layout listener that has not run yet must not outlive the view it was added for.
        UiUtils.removeOnGlobalLayoutListener(getView(), layoutListener);
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Asks the parent and its ancestors not to intercept touch events, so gestures inside the
        // panel reach its own views.
        getView().getParent().requestDisallowInterceptTouchEvent(true);
    }
}
