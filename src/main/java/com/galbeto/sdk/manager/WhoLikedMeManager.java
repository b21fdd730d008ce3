package com.galbeto.sdk.manager;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.util.DataProvider;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.WhoLikedMeUser;
import tn.phoenix.api.actions.WhoLikedMeAction;

/**
 * The users who liked the signed-in user, loaded from the server a page at a time.
 */
public class WhoLikedMeManager extends DataProvider<List<WhoLikedMeUser>> {

    private static final int PAGE_SIZE = 20;

    private final DatingApplication application;
    private final List<WhoLikedMeUser> items = new ArrayList<>();
    private boolean loading;
    private boolean hasMore = true;

    public WhoLikedMeManager(DatingApplication application) {
        this.application = application;
        application.getNetworkManager().register(this);
    }

    public List<WhoLikedMeUser> getItems() {
        return items;
    }

    /** Asks for the next page unless one is on its way or none remain. */
    public void requestMore() {
        if (!loading && hasMore) {
            loading = true;
            application.getNetworkManager().execute(new WhoLikedMeAction(items.size(), PAGE_SIZE));
        }
    }

    public void onServerAction(WhoLikedMeAction action) {
        loading = false;
        if (action.isSuccess()) {
            List<WhoLikedMeUser> old = new ArrayList<>(items);
            items.addAll(action.getData());
            notifyObservers(old, action.getData(), new ArrayList<WhoLikedMeUser>());
            hasMore = action.getData().size() == PAGE_SIZE;
        }
    }
}
