package com.galbeto.sdk.module.firstscreenaction.home;

import java.util.List;

import com.galbeto.sdk.util.DataObserver;
import com.galbeto.sdk.util.DataProvider;

import tn.network.core.models.data.MatchesUser;

/**
 * Watches the matches list for a LeftMenuFragment and, on any change, refreshes its matches menu
 * item, which recounts from the managers rather than using the lists passed here.
 */
class MatchesChangeListener implements DataObserver<List<MatchesUser>> {

    
    MatchesChangeListener(LeftMenuFragment leftMenuFragment) {
        owner = leftMenuFragment;
    }

	@Override
	public void onDataChanged(DataProvider<List<MatchesUser>> provider,
			List<MatchesUser> oldValue, List<MatchesUser> newAddedValue,
			List<MatchesUser> newRemovedValue) {
		 owner.refreshItem("MATCHES");
		
	}

	final LeftMenuFragment owner;

}
