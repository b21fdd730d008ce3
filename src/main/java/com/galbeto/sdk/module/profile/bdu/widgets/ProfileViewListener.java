package com.galbeto.sdk.module.profile.bdu.widgets;

/**
 * Told when the profile view's profile button (its name line) is tapped.
 */
public interface ProfileViewListener {
    void onAction();
}
