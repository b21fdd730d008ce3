/*
 * Picks the list adapters and the auth animation for this template, overriding the base
 * AdapterFactory. Three of the four creators read NEW_BN_SPLIT from the application's split config
 * on every call, so each adapter reflects the split state at the moment it is built. With the
 * split off, they fall back to the older adapter classes or to the base factory.
 */
package com.galbeto.sdk.tmpl.bdu.ui;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.model.NotificationData;
import com.galbeto.sdk.module.auth.bn.animation.AuthAnimationBN;
import com.galbeto.sdk.module.firstscreenaction.adapter.SearchResultsAdapter;
import com.galbeto.sdk.ui.AdapterFactory;
import com.galbeto.sdk.ui.adapter.BaseNotificationAdapter;
import com.galbeto.sdk.ui.adapter.NotificationAdapter;
import com.galbeto.sdk.ui.adapter.ProfileListAdapter;
import com.galbeto.sdk.ui.adapter.rv.ProfileRecyclerAdapter;
import com.galbeto.sdk.ui.adapter.rv.swipetodelete.PrivateChatListAdapter;
import com.galbeto.sdk.ui.animation.BaseAnimation;
import com.galbeto.sdk.ui.communications.PrivateChatListAdapterBDU;

import java.util.List;

import tn.network.core.models.data.SplitType;
import tn.network.core.models.data.profile.Profile;

public class BduAdapterFactory extends AdapterFactory {

    public BduAdapterFactory(DatingApplication application) {
        super(application);
    }

    @Override
    public BaseAnimation createAnimator() {
        // The animator ignores the split, so both branches of the app get AuthAnimationBN.
        return new AuthAnimationBN();
    }

    @Override
    public ProfileRecyclerAdapter createChatAdapter(List<Profile> chatList) {
        // Both chat adapter classes receive the same application and list, so callers see only the
        // ProfileRecyclerAdapter type whichever branch runs.
        if (application.getSplitConfig().isEnabled(SplitType.NEW_BN_SPLIT)) {
            return new SearchResultsAdapter(application, chatList);
        } else {
            return new ProfileListAdapter(application, chatList);
        }
    }

    @Override
    public BaseNotificationAdapter createNotificationAdapter(List<NotificationData> data, List<Integer> readNotificationIds) {
        if (application.getSplitConfig().isEnabled(SplitType.NEW_BN_SPLIT)) {
            return new NotificationAdapter(application, data, readNotificationIds);
        } else {
            return super.createNotificationAdapter(data, readNotificationIds);
        }
    }

    @Override
    public PrivateChatListAdapter createPrivateChatListAdapter() {
        if (application.getSplitConfig().isEnabled(SplitType.NEW_BN_SPLIT)) {
            return new PrivateChatListAdapterBDU(application);
        } else {
            return new PrivateChatListAdapter(application);
        }
    }
}
