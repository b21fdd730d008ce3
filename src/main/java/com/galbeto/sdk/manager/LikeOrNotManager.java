package com.galbeto.sdk.manager;

import android.os.Bundle;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.contract.likeornot.LikeOrNotCallbacks;
import com.galbeto.sdk.events.likeornot.ProfileOkEvent;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.LikeOrNotData;
import tn.network.core.models.data.LikeOrNotUser;
import tn.phoenix.api.actions.LikeOrNotUsersAction;
import tn.phoenix.api.actions.LikeOrNotVoteAction;

/**
 * Like-or-not: loads the users not voted on yet from the server (with the payment card in its
 * place), keeps the shown position and sends each like or skip. It tells the card screen
 * (callbacks) or the photo screen (stateCallbacks), whichever is shown, while it has a view. A
 * photo screen whose view came back is told on its resume; a card screen catches up through
 * loadUsers, which it calls when its view is back (onActivityCreated).
 */
public class LikeOrNotManager implements LikeOrNotStateManager {

    private final DatingApplication application;
    private final List<LikeOrNotUser> users = new ArrayList<>();
    private LikeOrNotCallbacks callbacks;
    private com.galbeto.sdk.presenter.likeornot.LikeOrNotCallbacks stateCallbacks;
    private int currentPosition;
    private boolean loading;
    private boolean paymentCardShown;

    public LikeOrNotManager(DatingApplication application) {
        this.application = application;
        application.getNetworkManager().registerServerAction(this, LikeOrNotUsersAction.class);
        application.getEventBus().register(this);
    }

    public void setCallbacks(LikeOrNotCallbacks callbacks) {
        this.callbacks = callbacks;
        this.stateCallbacks = null;
    }

    /** The photo screen: it loads the users unless they are loaded (resume shows them). */
    @Override
    public void setCallbacks(com.galbeto.sdk.presenter.likeornot.LikeOrNotCallbacks callbacks) {
        this.stateCallbacks = callbacks;
        this.callbacks = null;
        if (users.isEmpty()) {
            load();
        }
    }

    /** Loads the users unless they are loaded (refresh: load again). */
    public void loadUsers(boolean refresh) {
        if (users.isEmpty() || refresh) {
            load();
        } else {
            callbacks.onUsersLoaded(users);
            callbacks.setEmptyState(currentPosition >= users.size());
        }
    }

    private void load() {
        if (!loading) {
            loading = true;
            if (callbacks != null) {
                callbacks.showProgress(true);
            } else {
                stateCallbacks.onProgressChanged(true);
            }
            application.getNetworkManager().execute(new LikeOrNotUsersAction());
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
            if (callbacks.getView() != null) {
                callbacks.onUsersLoaded(users);
                callbacks.onDataChanged();
                callbacks.setEmptyState(users.isEmpty());
            }
        } else if (stateCallbacks != null) {
            stateCallbacks.onProgressChanged(false);
            if (stateCallbacks.getView() != null) {
                showState();
            }
        }
    }

    /**
     * The photo screen shows the users from the current position (at the payment place, as vote
     * shows it: the banner over the next user), or the empty state.
     */
    private void showState() {
        stateCallbacks.onUsersLoaded(users);
        if (currentPosition < users.size()) {
            boolean payment = users.get(currentPosition).isPayment();
            stateCallbacks.showEmptyState(false);
            stateCallbacks.onPositionChanged(payment ? currentPosition + 1 : currentPosition);
            if (payment) {
                stateCallbacks.onLoadingChanged(true);
            }
        } else {
            stateCallbacks.showEmptyState(true);
        }
    }

    @Override
    public void like() {
        vote(true);
    }

    @Override
    public void skip() {
        vote(false);
    }

    /**
     * Votes on the shown user and moves on. When the card screen stepped over a payment card that
     * was never shown, the card stands where the voted user was. On the photo screen the payment
     * place shows the payment banner over the next user; the vote after it only dismisses it.
     */
    private void vote(boolean like) {
        if (currentPosition >= users.size()) {
            return;
        }
        LikeOrNotUser user = users.get(currentPosition);
        if (user.isPayment() && stateCallbacks != null) {
            currentPosition++;
            stateCallbacks.onPositionSelected(currentPosition);
            stateCallbacks.onLoadingChanged(false);
            return;
        }
        if (user.isPayment() && !paymentCardShown && currentPosition > 0) {
            user = users.get(currentPosition - 1);
        }
        if (!user.isPayment()) {
            application.getNetworkManager().execute(new LikeOrNotVoteAction(user.getId(), like));
        }
        currentPosition++;
        if (stateCallbacks != null) {
            if (currentPosition < users.size() && users.get(currentPosition).isPayment()) {
                stateCallbacks.onPositionChanged(currentPosition + 1);
                stateCallbacks.onLoadingChanged(true);
            } else if (currentPosition < users.size()) {
                stateCallbacks.onPositionChanged(currentPosition);
            } else {
                stateCallbacks.showEmptyState(true);
            }
        } else if (currentPosition >= users.size()) {
            callbacks.setEmptyState(true);
        }
    }

    /** The photo screen's profile button: the shown user's profile opens. */
    public void onEvent(ProfileOkEvent event) {
        if (stateCallbacks != null && currentPosition < users.size()) {
            stateCallbacks.onUserSelected(getCurrentUser());
        }
    }

    /** The payment card's or the payment banner's action: the screen starts the payment. */
    public void onPaymentAction() {
        if (callbacks != null) {
            callbacks.trackPaymentBanner();
        } else {
            stateCallbacks.onBannerAction();
        }
    }

    @Override
    public void resume() {
        if (callbacks != null) {
            callbacks.setCardStackPosition(currentPosition);
        } else if (!users.isEmpty() && !loading) {
            showState();
        }
    }

    @Override
    public void restoreState(Bundle state) {
        if (state != null) {
            currentPosition = state.getInt("likeOrNotPosition", currentPosition);
        }
    }

    @Override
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
