/*
 * Takes the profile from the KEY_PROFILE argument and, unless it is already a full profile, asks
 * the network manager for it. A successful ProfileAction reply for the same id replaces the field
 * and calls onProfileLoaded. A profile open is counted only on a fresh creation, not on
 * recreation. Blocking is toggled through the block manager and reporting sends a
 * ReportUserAction. Replies to block, unblock and report show a toast only when their user id
 * equals this profile's.
 */
package com.galbeto.sdk.ui.fragment;

import android.os.Bundle;
import android.widget.Toast;

import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.events.AppEvent;
import com.galbeto.sdk.manager.BlockManager;

import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.BlockUserAction;
import tn.phoenix.api.actions.ProfileAction;
import tn.phoenix.api.actions.ReportUserAction;
import tn.phoenix.api.actions.UnblockUserAction;

/**
 * Another user's profile, given in the arguments and loaded in full from the server; block,
 * unblock and report.
 */
public abstract class BaseUserProfileFragment extends BaseFragment {

    public static final String KEY_PROFILE = "key_profile";

    public Profile profile;
    protected BlockManager blockManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blockManager = getDatingApplication().getBlockManager();
        profile = getArguments().getParcelable(KEY_PROFILE);
        if (savedInstanceState == null) {
            getDatingApplication().getPreferenceManager().countProfileOpen();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (profile.isFullProfile()) {
            onProfileLoaded();
        } else {
            getDatingApplication().getNetworkManager().requestProfile(profile.getId(), "BaseUserProfileFragment.onActivityCreated");
        }
    }

    /** The screen is titled with its user. */
    @Override
    public String getToolbarTitle() {
        return profile.getLogin();
    }

    /**
     * Replaces the profile without calling onProfileLoaded.
     */
    public void onProfileUpdated(Profile p) {
        profile = p;
    }

    protected abstract void onProfileLoaded();

    public void onServerAction(ProfileAction action) {
        // Failed replies, or replies for another user, leave the profile as it is.
        if (action.isSuccess() && profile.getId().equals(action.getUserId())) {
            profile = action.getData();
            onProfileLoaded();
        }
    }

    public void onEvent(AppEvent event) {
    }

    public void toggleBlock() {
        // The profile counts as blocked when either its own flag or the block manager's list says
        // so; either case leads to an unblock.
        if (profile.isBlockedUser() || blockManager.getBlockedProfiles().contains(profile)) {
            blockManager.unblock(profile);
        } else {
            blockManager.block(profile);
        }
    }

    public void reportUser() {
        getDatingApplication().getNetworkManager().execute(new ReportUserAction(profile.getId()));
    }

    public void onServerAction(BlockUserAction action) {
        if (action.getUserId().equals(profile.getId())) {
            showToast(StringIds.user_profile_activity_add_to_blacklist_toast);
        }
    }

    public void onServerAction(UnblockUserAction action) {
        if (action.getUserId().equals(profile.getId())) {
            showToast(StringIds.user_profile_activity_remove_from_blacklist_toast);
        }
    }

    public void onServerAction(ReportUserAction action) {
        if (action.isSuccess() && action.getUserId().equals(profile.getId())) {
            showToast(StringIds.user_reported_toast);
        }
    }

    private void showToast(int text) {
        Toast.makeText(getDatingApplication(), text, Toast.LENGTH_SHORT).show();
    }
}
