/*
 * Criteria panel base. initUi builds a working SearchData from the search params manager's data,
 * binds it to the online status selector, sets up the start button, then lets subclasses add
 * views. search() stores the working object back in the manager and posts a SearchEvent. show,
 * hide and isShown map onto the subclass's expand, collapse and isPanelShown.
 */
package com.galbeto.sdk.ui.fragment.child;

import android.os.Bundle;
import android.view.View;

import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.contract.SearchDataBinder;
import com.galbeto.sdk.events.SearchEvent;
import com.galbeto.sdk.model.SearchData;
import com.galbeto.sdk.module.search.params.SearchParamsPanel;

/**
 * Criteria panel: edits a copy of the search params manager's criteria, shown by the online status
 * selector, and hands them back with a SearchEvent when the user starts the search.
 */
public abstract class BaseSearchParamsFragment extends ChildFragment implements SearchParamsPanel {

    public SearchData searchData;
    protected ChildFragment currentChildFragment;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUi();
    }

    protected void initUi() {
        // The online status selector bound next must implement SearchDataBinder or the cast fails;
        // it and the start button both work on this one SearchData object.
        searchData = new SearchData(getApp().getSearchParamsManager().getSearchData());
        ((SearchDataBinder) getView().findViewById(ViewIds.online_status_selector)).bindSearchData(searchData);
        getView().findViewById(ViewIds.start_search_button).setOnClickListener(new StartSearchClickListener(this));
        initExtraViews();
    }

    protected abstract void initCriteriaViews();

    protected void initExtraViews() {
    }

    protected ChildFragment createChildFragment(String tag) {
        // The tag is ignored: every child is an AdvancedSearchParamsFragment unless a subclass
        // overrides this.
        return new AdvancedSearchParamsFragment();
    }

    protected abstract void showChildFragment(ChildFragment fragment, String tag);

    public abstract boolean isPanelShown();

    public abstract void expand();

    public abstract void collapse();

    @Override
    public void show() {
        expand();
    }

    @Override
    public void hide() {
        collapse();
    }

    @Override
    public boolean isShown() {
        return isPanelShown();
    }

    void search() {
        // The criteria are stored before the event is posted, so anything reading the manager on
        // SearchEvent sees the new values.
        getApp().getSearchParamsManager().setSearchData(searchData);
        getEventBus().post(new SearchEvent());
    }
}
