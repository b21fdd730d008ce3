package com.galbeto.sdk.ui.communications;

import tn.network.core.models.data.profile.Profile;

/**
 * A chat with one user.
 */
public abstract class BaseChatFragment extends ActiveChatFragment {

    public static BaseChatFragment create(Profile profile) {
        return PrivateChatFragment.newInstance(profile);
    }
}
