/*
 * Plain tabbed home screen whose only change is the standard home page layout.
 */
package com.galbeto.sdk.module.firstscreenaction.home;

import com.galbeto.sdk.LayoutResourceIds;

public class HomeFragment extends TabbedHomeFragment {

	@Override
	protected int getLayoutId() {
		return LayoutResourceIds.fragment_homepage;
	}

}
