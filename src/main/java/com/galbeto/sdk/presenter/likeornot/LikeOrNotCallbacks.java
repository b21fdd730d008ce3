package com.galbeto.sdk.presenter.likeornot;

import android.view.View;

import java.util.List;

import tn.network.core.models.data.LikeOrNotUser;

/**
 * What the like-or-not state manager tells the photo screen.
 */
public interface LikeOrNotCallbacks {

    void onProgressChanged(boolean loading);

    void onUserSelected(LikeOrNotUser selected);

    void loadCurrentProfile();

    void onLoadingChanged(boolean loading);

    void reloadPhotos();

    void onPositionChanged(int position);

    void onPositionSelected(int position);

    void onUsersLoaded(List<LikeOrNotUser> users);

    void onPlaceholderAction();

    void setProgressVisible(boolean visible);

    void showEmptyState(boolean visible);

    void onBannerAction();

    void showRemarketingBanner(boolean visible);

    /** The screen's view: the manager tells the screen its state only while it has one. */
    View getView();
}
