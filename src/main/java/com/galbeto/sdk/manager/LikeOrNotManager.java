package com.galbeto.sdk.manager;

import android.os.Bundle;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.contract.likeornot.LikeOrNotCallbacks;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.LikeOrNotData;
import tn.network.core.models.data.LikeOrNotUser;
import tn.phoenix.api.actions.LikeOrNotUsersAction;
import tn.phoenix.api.actions.LikeOrNotVoteAction;

/**
 * Like-or-not: loads the users not voted on yet from the server (with the payment card in its
 * place), keeps the shown position and sends each like or skip.
 */
public class LikeOrNotManager {

    private final DatingApplication application;
    private final List<LikeOrNotUser> users = new ArrayList<>();
    private LikeOrNotCallbacks callbacks;
    private int currentPosition;
    private boolean loading;
    private boolean paymentCardShown;

    public LikeOrNotManager(DatingApplication application) {
        this.application = application;
        application.getNetworkManager().registerServerAction(this, LikeOrNotUsersAction.class);
    }

    public void setCallbacks(LikeOrNotCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** Loads the users unless they are loaded (refresh: load again). */
    public void loadUsers(boolean refresh) {
        if (users.isEmpty() || refresh) {
            if (!loading) {
                loading = true;
                callbacks.showProgress(true);
                application.getNetworkManager().execute(new LikeOrNotUsersAction());
            }
        } else {
            callbacks.onUsersLoaded(users);
            callbacks.setEmptyState(currentPosition >= users.size());
        }
    }

    public void onServerAction(LikeOrNotUsersAction action) {
        loading = false;
        users.clear();
        currentPosition = 0;
        paymentCardShown = false;
        if (action.isSuccess()) {
            LikeOrNotData data = action.getData();
            users.addAll(data.getUsers());
            if (data.getPaymentPosition() >= 0) {
                users.add(data.getPaymentPosition(), LikeOrNotUser.paymentCard());
            }
        }
        if (callbacks != null) {
            callbacks.showProgress(false);
            callbacks.onUsersLoaded(users);
            callbacks.setEmptyState(users.isEmpty());
        }
    }

    public void like() {
        vote(true);
    }

    public void skip() {
        vote(false);
    }

    /**
     * Votes on the shown user and moves on. When the screen stepped over a payment card that was
     * never shown, the card stands where the voted user was.
     */
    private void vote(boolean like) {
        if (currentPosition >= users.size()) {
            return;
        }
        LikeOrNotUser user = users.get(currentPosition);
        if (user.isPayment() && !paymentCardShown && currentPosition > 0) {
            user = users.get(currentPosition - 1);
        }
        if (!user.isPayment()) {
            application.getNetworkManager().execute(new LikeOrNotVoteAction(user.getId(), like));
        }
        currentPosition++;
        if (currentPosition >= users.size()) {
            callbacks.setEmptyState(true);
        }
    }

    /** The payment card's action: the screen starts the payment. */
    public void onPaymentAction() {
        callbacks.trackPaymentBanner();
    }

    public void resume() {
        callbacks.setCardStackPosition(currentPosition);
    }

    public void restoreState(Bundle state) {
        if (state != null) {
            currentPosition = state.getInt("likeOrNotPosition", currentPosition);
        }
    }

    public void saveState(Bundle state) {
        state.putInt("likeOrNotPosition", currentPosition);
    }

    public List<LikeOrNotUser> getUsers() {
        return users;
    }

    public LikeOrNotUser getCurrentUser() {
        return users.get(currentPosition);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setPaymentCardShown(boolean paymentCardShown) {
        this.paymentCardShown = paymentCardShown;
    }
}
