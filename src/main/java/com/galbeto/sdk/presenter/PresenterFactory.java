/*
 * Builds presenters bound to the application; the private chat presenter's constructor is
 * package-private, so screens outside this package get one through here.
 */
package com.galbeto.sdk.presenter;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.mvp.chat.view.PrivateChatView;

import tn.network.core.models.data.profile.Profile;

public class PresenterFactory {

    private final DatingApplication application;

    public PresenterFactory(DatingApplication application) {
        this.application = application;
    }

    public PrivateChatPresenter createPrivateChatPresenter(PrivateChatView view, Profile profile) {
        return new PrivateChatPresenter(application, view, profile);
    }
}
