package com.galbeto.sdk.ui.communications;

import android.os.Bundle;

import tn.network.core.models.data.profile.Profile;

/**
 * A chat with one user.
 */
public abstract class BaseChatFragment extends ActiveChatFragment {

    /** The chat without the split. */
    public static BaseChatFragment create(Profile profile) {
        BaseChatFragment fragment = new DefaultPrivateChatFragment();
        Bundle args = new Bundle();
        args.putParcelable("key_profile", profile);
        fragment.setArguments(args);
        return fragment;
    }
}
