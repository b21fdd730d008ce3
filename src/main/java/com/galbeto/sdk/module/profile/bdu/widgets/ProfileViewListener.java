package com.galbeto.sdk.module.profile.bdu.widgets;

/**
 * Told when the profile in a card is asked to expand (profile button) or to collapse (action).
 */
public interface ProfileViewListener {

    default void onProfileButtonClick() {
    }

    default void onAction() {
    }
}
