/*
 * Holds the signed-in user's matches, fetched with a UserListAction for the "matches" list. Each
 * successful answer replaces the contents of the same list object and notifies the DataProvider
 * observers; a failed answer leaves the items and observers untouched.
 */
package com.galbeto.sdk.manager;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.util.DataProvider;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.MatchesUser;
import tn.phoenix.api.actions.UserListAction;

/**
 * The signed-in user's matches (users who liked each other) from the server.
 */
public class MatchesManager extends DataProvider<List<MatchesUser>> {

    private final DatingApplication application;
    private final List<MatchesUser> items = new ArrayList<>();

    public MatchesManager(DatingApplication application) {
        this.application = application;
        // register subscribes to every UserListAction answer, which is why the handler checks the
        // list name.
        application.getNetworkManager().register(this);
    }

    public void requestMatches() {
        application.getNetworkManager().execute(new UserListAction("matches"));
    }

    public List<MatchesUser> getItems() {
        return items;
    }

    public void onServerAction(UserListAction action) {
        if (action.isSuccess() && action.getList().equals("matches")) {
            // Copies the previous items before clearing, because items is reused and its old
            // contents would otherwise be lost.
            List<MatchesUser> old = new ArrayList<>(items);
            items.clear();
            items.addAll(action.getData());
            notifyObservers(old, items, old);
        }
    }
}
