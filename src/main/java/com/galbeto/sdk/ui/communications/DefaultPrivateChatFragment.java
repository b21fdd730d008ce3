package com.galbeto.sdk.ui.communications;

import android.os.Bundle;

import tn.network.core.models.data.profile.Profile;

/**
 * The chat with one user without the split: the plain placeholder, which the keyboard does not
 * resize.
 */
public class DefaultPrivateChatFragment extends PrivateChatBaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Profile profile = getArguments().getParcelable("key_profile");
        privateChatPresenter = getDatingApplication().getPresenterFactory().createPrivateChatPresenter(this, profile);
    }

    @Override
    public void onSenderReset() {
        senderSection.clearInput();
    }
}
