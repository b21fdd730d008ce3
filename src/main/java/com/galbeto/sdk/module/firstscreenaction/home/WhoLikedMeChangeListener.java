/*
 * Refreshes the owner's matches menu item whenever the who-liked-me list changes, because that
 * item's counter adds who-liked-me users to matches; the changed lists themselves are not read.
 */
package com.galbeto.sdk.module.firstscreenaction.home;

import java.util.List;

import com.galbeto.sdk.util.DataObserver;
import com.galbeto.sdk.util.DataProvider;

import tn.network.core.models.data.WhoLikedMeUser;

class WhoLikedMeChangeListener implements DataObserver<List<WhoLikedMeUser>> {

    final LeftMenuFragment owner;
    
    WhoLikedMeChangeListener(LeftMenuFragment leftMenuFragment) {
        owner = leftMenuFragment;
    }

    @Override
    public void onDataChanged(DataProvider<List<WhoLikedMeUser>> provider, List<WhoLikedMeUser> oldValue, List<WhoLikedMeUser> newAddedValue,
            List<WhoLikedMeUser> newRemovedValue) {
    	  owner.refreshItem("MATCHES");
    }
}
