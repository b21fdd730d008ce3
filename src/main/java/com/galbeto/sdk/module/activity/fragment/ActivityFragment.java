/*
 * Inflates the activities layout through BaseFragment and, once the view exists, fills its pager
 * with an ActivitiesPagerAdapter and links the tab layout to that pager, so each page gets a tab.
 */
package com.galbeto.sdk.module.activity.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.ui.adapter.ActivitiesPagerAdapter;
import com.galbeto.sdk.ui.fragment.BaseFragment;

/**
 * The activities tab: the activity list and who liked me, as pages under tabs.
 */
public class ActivityFragment extends BaseFragment {

    @Override
    protected int getLayoutResId() {
        return LayoutResourceIds.fragment_activities;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewPager pager = (ViewPager) view.findViewById(ViewIds.pager);
        // The child fragment manager ties the page fragments to this fragment's lifecycle, not the
        // activity's.
        pager.setAdapter(new ActivitiesPagerAdapter(getChildFragmentManager(), getApp()));
        ((TabLayout) view.findViewById(ViewIds.activities_tab_layout)).setupWithViewPager(pager);
    }
}
