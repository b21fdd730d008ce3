/*
 * Hosts the search results child fragment and a search criteria panel, forwarding loading, profile
 * display, refresh and reload to the child held in search_fragment_root. Opening the panel tracks
 * the criteria page, rebuilds the options menu and posts ConnectionStateEvent(true); closing it
 * posts false, and a back press or a search with new params closes it. While the fragment is
 * started, the right drawer is locked closed and navigation is hidden through a
 * ChangeNavigationVisibilityEvent, which is posted again with true on stop.
 */
package com.galbeto.sdk.module.firstscreenaction.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.MenuIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.events.ConnectionStateEvent;
import com.galbeto.sdk.events.SearchEvent;
import com.galbeto.sdk.events.ChangeNavigationVisibilityEvent;
import com.galbeto.sdk.model.GATracking;
import com.galbeto.sdk.module.search.params.SearchParamsPanel;
import com.galbeto.sdk.ui.activity.MainActivity;
import com.galbeto.sdk.ui.fragment.BaseSearchResultsFragment;
import com.galbeto.sdk.ui.fragment.BaseSearchFragment;
import com.galbeto.sdk.ui.fragment.child.SearchResultsFragment;

import java.util.List;

import tn.network.core.models.data.profile.Profile;

public class SearchMainFragment extends BaseSearchFragment {

	/**
	 * Attached when the child is committed; getChildFragment finds the child by container id, not
	 * by this tag.
	 */
	String childFragmentTag = SearchResultsFragment.class.getSimpleName();
	 

	@Override
	protected int getLayoutResId() {
		return LayoutResourceIds.fragment_search_main_bdu;
	}
	
	// Reuses the existing results fragment or creates a new one
	@Override
 	protected void ensureChildFragment() {
		BaseSearchResultsFragment fragment = (SearchResultsFragment) getChildFragment();

		if (fragment == null) {
			 fragment = createChildFragment();
 		}
		
		// The replace is committed whether the child was found or newly created.
		getChildFragmentManager().beginTransaction().replace(ViewIds.search_fragment_root, fragment, childFragmentTag).commit();
	}
 
	@Override
	protected void onCreateMenu(Menu menu, MenuInflater inflater) {
		super.onCreateMenu(menu, inflater);
		// Clearing after super drops items added earlier, so only the menu_search_bdu entries
		// remain.
		menu.clear();
		inflater.inflate(MenuIds.menu_search_bdu, menu);
	}


	@Override
	public void setMenuVisibility(boolean menuVisible) {
		super.setMenuVisibility(menuVisible);
		// A pending panel opening runs once, on the first visible call with an attached activity,
		// and the flag is cleared so later visibility changes do not reopen it.
		if(getActivity() != null && menuVisible && applyParamsOnVisible){
			applySearchParams();
			applyParamsOnVisible = false;
		}
	}

	@Override
	protected BaseSearchResultsFragment getChildFragment() {
		return (BaseSearchResultsFragment) getChildFragmentManager().findFragmentById(ViewIds.search_fragment_root);
	}

	@Override
	protected boolean hasChildFragment() {
		return getChildFragment() != null;
	}
	
	@Override
	protected void setLoading(boolean loading) {
		// A child must exist here, as in showProfiles and refreshResults, so ensureChildFragment
		// has to have added it first.
		getChildFragment().setLoading(loading);
	}
	
	@Override
	protected void showProfiles(List<Profile> profiles) {
		getChildFragment().showProfiles(profiles);
	}

	@Override
	public void applySearchParams() {
		((SearchParamsPanel) getSearchParamsPanel()).show();
		getApp().getAnalyticsManager().trackPage(GATracking.Pages.SEARCH_CRITERIAS);
		getApp().getSearchManager().onSearchCriteriaOpened(); 
		getActivity().supportInvalidateOptionsMenu();
		getApp().getEventBus().post(new ConnectionStateEvent(true));
	}
	
	@Override
	public void resetSearchParams() {
		((SearchParamsPanel) getSearchParamsPanel()).hide();
		getActivity().supportInvalidateOptionsMenu();
		getApp().getEventBus().post(new ConnectionStateEvent(false));
	}
	
	@Override
	protected void onResetRequested() {
		resetSearchParams();
	}
	@Override
	protected boolean hasSearchParams() {
		 // Returns false when no panel exists as well as when the panel is hidden.
		 return getSearchParamsPanel() != null && ((SearchParamsPanel) getSearchParamsPanel()).isShown();
	}
	
	@Override
	protected void refreshResults() {
		getChildFragment().refresh();
		
	}
	
	@Override
	protected void onSearchEvent(SearchEvent event) {
		super.onSearchEvent(event);
		// After a search, the panel is closed only when the params manager reports new params.
		if (getApp().getSearchParamsManager().hasNewParams()) {
			resetSearchParams();
		}
	}


	@Override
	public void onStart() {
		super.onStart();
		((MainActivity) getActivity()).getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
		getEventBus().post(new ChangeNavigationVisibilityEvent(false));
  	}

	@Override
	public void onStop() {
		super.onStop();
		getEventBus().post(new ChangeNavigationVisibilityEvent(true));
  	}
	
    @Override
    protected void addCriteriaFragment(Fragment fragment) {
        // Uses the activity's fragment manager, so the criteria fragment sits in the activity's
        // container and is swapped in under a fixed tag.
        getCriteriaFragmentManager().beginTransaction().replace(ViewIds.search_criterias_container, fragment, "search_criterias_fragment").commit();
    }
    
    @Override
    protected FragmentManager getCriteriaFragmentManager() {
        return getActivity().getSupportFragmentManager();
    }
	
	@Override
    public boolean handleBackPressed() {
        // Back closes a visible criteria panel as the menu item does and consumes the press;
        // otherwise false lets the caller handle it.
        boolean handled = hasSearchParams();
        if (handled) {
            resetSearchParams();
        }
		return handled;
	}
	 
	@Override
	protected void reloadChildFragment() {
 		// With no child there is nothing to reload.
 		BaseSearchResultsFragment fragment = getChildFragment();
		
		if (fragment != null) {
			 fragment.reload();
		}
	}
 
}
