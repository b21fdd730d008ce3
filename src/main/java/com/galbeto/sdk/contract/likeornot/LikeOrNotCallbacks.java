package com.galbeto.sdk.contract.likeornot;

import android.view.View;

import java.util.List;

import tn.network.core.models.data.LikeOrNotUser;

/**
 * What the like-or-not manager tells its screen.
 */
public interface LikeOrNotCallbacks {

    void onPhotoChanged(int photoIndex);

    void setCardStackPosition(int position);

    void onUsersLoaded(List<LikeOrNotUser> users);

    void setProgressVisible(boolean visible);

    void setEmptyState(boolean empty);

    void showProgress(boolean visible);

    void onUserChanged(LikeOrNotUser user);

    void onDataChanged();

    void onDataRefreshed();

    void onVisibilityChanged(boolean visible);

    void trackRemarketing(boolean need);

    void onAvailabilityChanged();

    void trackPaymentBanner();

    /** The screen's view: the manager tells the screen its state only while it has one. */
    View getView();
}
