/*
 * Pages through server search results. search restarts at page 0 with an empty list, and
 * loadNextPage asks for the following page. Each request reads the criteria from the search params
 * manager at that moment. Only the action held in pending is accepted, and after each accepted
 * answer, failed or not, a RefreshSearchResultsEvent is posted.
 */
package com.galbeto.sdk.manager;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.events.RefreshSearchResultsEvent;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.SearchAction;

/**
 * Runs the search at the server with the search params manager's criteria, page by page, and keeps
 * the profiles found so far.
 */
public class SearchManager {

    private final DatingApplication application;
    private final List<Profile> profiles = new ArrayList<>();
    private int page;
    private boolean moreResults;
    /**
     * The one request whose answer is wanted; null when none is outstanding.
     */
    private SearchAction pending;

    public SearchManager(DatingApplication application) {
        this.application = application;
        application.getNetworkManager().registerServerAction(this, SearchAction.class);
    }

    public void search() {
        profiles.clear();
        page = 0;
        moreResults = false;
        request();
    }

    public void loadNextPage() {
        // Does nothing while a page is loading or once an answer said no more remain; moreResults
        // stays false until the first success.
        if (pending == null && moreResults) {
            page++;
            request();
        }
    }

    private void request() {
        pending = new SearchAction(application.getSearchParamsManager().getSearchData(), page);
        application.getNetworkManager().execute(pending);
    }

    public void onServerAction(SearchAction action) {
        // If search() runs again before page 0 returns, pending is replaced, so the older answer
        // is ignored here.
        if (action != pending) {
            return;
        }
        pending = null;
        // A failed answer leaves profiles and moreResults as they were.
        if (action.isSuccess()) {
            profiles.addAll(action.getData().getProfiles());
            moreResults = action.getData().hasMore();
        }
        application.getEventBus().post(new RefreshSearchResultsEvent());
    }

    public boolean hasMoreResults() {
        return moreResults;
    }

    public List<Profile> getProfiles() {
        return profiles;
    }

    public void onSearchCriteriaOpened() {
        // nothing to prepare: the criteria are read when the search runs
    }
}
