/*
 * Variant of the search panel that inflates a different layout and leaves out the
 * advanced-criteria section. With initCriteriaViews empty, no child fragment, arrow, advanced
 * toggle or LayoutHeightListener is set up, so the collapsed margin comes from
 * TopMarginLayoutListener instead. collapse is overridden for the same reason, and initExtraViews
 * wires an optional video-only search switch to searchData.
 */
package com.galbeto.sdk.module.search.params;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galbeto.sdk.BoolIds;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.events.ConnectionStateEvent;
import com.rey.material.widget.Switch;

public class VideoSearchParamsFragment extends SearchParamsFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResourceIds.fragment_search_criterias_bottom_bdu, container, false);
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Has to run after super.initUi, which finds the criteriaLayout and buttonContainer views
        // that the listener measures.
        addTopMarginListener();
    }

    @Override
    protected void initCriteriaViews() {
    }

    @Override
    public void collapse() {
        // updateTopMargin is skipped because it would dereference childFrame, which this class
        // never assigns.
        viewTranslate.hide();
        getApp().getEventBus().post(new ConnectionStateEvent(false));
    }

    @Override
    protected void initExtraViews() {
        boolean searchWithVideoFeautureIsEnabled = getResources().getBoolean(BoolIds.video_send_feature_is_enabled);

        View searchByVideoContainer = getView().findViewById(ViewIds.search_with_video_container);

        // The null checks let this work with layouts that lack the video container or the switch.
        if (searchByVideoContainer != null) {
            searchByVideoContainer.setVisibility(searchWithVideoFeautureIsEnabled ? View.VISIBLE : View.GONE);

            Switch searchByVideoSwitch = (Switch) getView().findViewById(ViewIds.search_with_video_switch);

            if (searchByVideoSwitch != null) {
                // The switch is initialized and wired even when the container is hidden by the
                // feature flag.
                searchByVideoSwitch.setChecked(searchData.isOnlyWithVideo());
                searchByVideoSwitch.setOnClickListener(new VideoSwitchClickListener(this, searchByVideoSwitch));
            }
        }
    }
}
