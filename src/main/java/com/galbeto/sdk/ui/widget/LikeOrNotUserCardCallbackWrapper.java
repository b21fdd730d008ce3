/*
 * Wraps a profile view listener so the card reacts first: an action runs the card's onCardAction
 * before the wrapped callback, and a profile-button click expands the card before forwarding it.
 */
package com.galbeto.sdk.ui.widget;

import com.galbeto.sdk.module.profile.bdu.widgets.ProfileViewListener;

class LikeOrNotUserCardCallbackWrapper implements ProfileViewListener {
    final ProfileViewListener callback;
    final LikeOrNotUserCardBdu card;

    LikeOrNotUserCardCallbackWrapper(LikeOrNotUserCardBdu card, ProfileViewListener callback) {
        this.card = card;
        this.callback = callback;
    }

    @Override
    public void onAction() {
        this.card.onCardAction();
        this.callback.onAction();
    }

    @Override
    public void onProfileButtonClick() {
        this.card.expandCard();
        this.callback.onProfileButtonClick();
    }
}
