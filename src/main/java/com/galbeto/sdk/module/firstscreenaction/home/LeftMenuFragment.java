/*
 * Builds the side navigation menu as a ListView of SlideMenuItems, one per key in menuKeys, and
 * turns clicks into analytics events and navigation. The menu is rebuilt when the activity is
 * created, after a successful own-profile request and when a rooms-list action arrives. Between
 * onStart and onStop, observers of matches and who-liked-me data refresh the matches counter.
 * Opening the chat room takes two steps: a click requests the rooms list, and the later rooms-list
 * action completes the navigation.
 */
package com.galbeto.sdk.module.firstscreenaction.home;

import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.galbeto.sdk.DrawableIds;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.manager.AnalyticsManager;
import com.galbeto.sdk.model.GATracking;
import com.galbeto.sdk.model.SlideMenuItem;
import com.galbeto.sdk.module.firstscreenaction.adapter.SlideMenuAdapter;
import com.galbeto.sdk.ui.fragment.BaseFragment;
import com.galbeto.sdk.util.DataObserver;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.MatchesUser;
import tn.network.core.models.data.WhoLikedMeUser;
import tn.phoenix.api.actions.ProfileAction;
import tn.phoenix.api.actions.rpc.chatrooms.RoomsListAction;

public class LeftMenuFragment extends BaseFragment {

	
	/**
	 * Keys in display order; a row position indexes both this list and the adapter items because
	 * rebuildMenu builds the items from it, which MenuItemClickListener and refreshItem rely on.
	 */
	List<String> menuKeys = new ArrayList<String>(); 
	 /**
	  * Last key opened from the menu; every click sets it, and it is cleared only by a rooms-list
	  * action when it holds the chat room key.
	  */
	 protected String selectedKey;
    
    /**
     * Replaced on every rebuild, so refreshItem works on whichever adapter was built last.
     */
    private BaseAdapter adapter;
    private DataObserver<List<MatchesUser>> matchesObserver = new MatchesChangeListener(this);
	
	private DataObserver<List<WhoLikedMeUser>> whoLikedMeObserver = new WhoLikedMeChangeListener(this);
 
	
	@Override
	protected int getLayoutResId() {
		return LayoutResourceIds.fragment_menu;
	}
 
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
 		super.onActivityCreated(savedInstanceState);
 		rebuildMenu();
 	}
	
	private void buildMenuKeys(){
		menuKeys.clear();
		
        // The chat room entry comes first and only while the chat rooms manager is enabled, which
        // shifts every other key down by one position.
        if (getApp().getChatRoomsManager().isEnabled()) {
			menuKeys.add("COMMUNICATIONS_ROOM");
		}
	
        menuKeys.add("PROFILE");
        menuKeys.add("MATCHES");
        menuKeys.add("FAVORITES");
        menuKeys.add("SETTINGS");
        
        
	}
 
	public void onServerAction(ProfileAction action) {
 	
		// Failed requests and requests for other users' profiles leave the menu as it is.
		if(action.isSuccess() && action.isOwnProfileRequest()){
			rebuildMenu();
		}
 	}

	public void onRPCAction(RoomsListAction action) {
		rebuildMenu();
		// Completes a chat room click: openMenuItem showed the "Connection" notification and
		// requested the list, and navigation happens only once the list arrives, once per click.
		if ("COMMUNICATIONS_ROOM".equals(selectedKey)) {
			selectedKey = null;

			getApp().getNotificationsManager().hideNotification("Connection");

			getNavigator().showChatRooms();

		}

    		
	}
	
	@Override
	public void onStart() {
		super.onStart();
		getApp().getNetworkManager().registerListener(this);
		
		// Observers are added here and removed in onStop, so counter refreshes happen only while
		// the fragment is started.
		getApp().getMatchesManager().addObserver(matchesObserver);
		getApp().getWhoLikedMeManager().addObserver(whoLikedMeObserver);
 		
	}
	
	@Override
	public void onStop() {
		super.onStop();
		getApp().getNetworkManager().unregisterListener(this);
 		getApp().getMatchesManager().removeObserver(matchesObserver);
		getApp().getWhoLikedMeManager().removeObserver(whoLikedMeObserver);

	}

	@Override
	protected GATracking.Pages getTrackingPage() {
		return GATracking.Pages.LEFT_MENU;
	}
	
	final void refreshItem(String key){
		// The key must be present in menuKeys and an adapter must already be built; the index
		// found here is also the adapter item position.
		int pos = menuKeys.indexOf(key);
		updateCounter((SlideMenuItem)adapter.getItem(pos));
		adapter.notifyDataSetChanged();
	}
	
	private void rebuildMenu(){
		buildMenuKeys();
 		// A fresh item list and adapter replace the old ones, so counters and the chat room title
 		// are read again on each rebuild.
 		List<SlideMenuItem> items = new ArrayList<SlideMenuItem>(menuKeys.size()); 
 		for(String key : menuKeys){
 			SlideMenuItem item = createMenuItem(key);
 			updateCounter(item);
 			items.add(item);
 		}
		adapter = new SlideMenuAdapter(getApp(), items);
 		// The fragment's view must exist here, since the list is looked up inside it.
 		ListView list = (ListView) getView().findViewById(ViewIds.menu_items);
 		list.setAdapter(adapter);
 		list.setOnItemClickListener(itemClickListener );
 	}
	
	protected SlideMenuItem createMenuItem(String type) {
		switch (type) {
			case "PROFILE":
				return createItem("PROFILE", StringIds.side_navigation_profile, DrawableIds.ic_navigation_profile);
			
			case "MATCHES":
				return createItem("MATCHES", StringIds.side_navigation_matches, DrawableIds.menu_matches_selector);
 
			case "FAVORITES":
 				return createItem("FAVORITES", StringIds.side_navigation_friends, DrawableIds.menu_favorites_selector);
 		
 			case "SETTINGS":
				return createItem("SETTINGS", StringIds.side_navigation_settings, DrawableIds.menu_settings_selector);
 
			case "COMMUNICATIONS_ROOM":
 				SlideMenuItem item = createItem("COMMUNICATIONS_ROOM", StringIds.side_navigation_chat_room, DrawableIds.menu_chat_room_selector);
 				item.setTitle(getApp().getChatRoomsManager().getTitle());
 				return item;
 				
		}
		// Keys other than the five handled above give null; buildMenuKeys adds only those five.
		return null;
	}
	
	// The matches item counts both matches and users who liked the profile, capped for display
	private void updateCounter(SlideMenuItem item){
		final int MAX_COUNTER = 99;
		// Items of any other type keep their counter unchanged.
		if(item.getType().equals("MATCHES")){ 
			int count = getApp().getWhoLikedMeManager().getItems().size() + getApp().getMatchesManager().getItems().size();
			// For 60 who-liked-me users and 50 matches the count is 110, which is shown as 99.
			item.setCounter(count > MAX_COUNTER ? MAX_COUNTER : count);
 		}
	}
	
	protected SlideMenuItem createItem(String type, int titleResId, int icon){
		return new SlideMenuItem(type, getApp().getString(titleResId), icon);
	}
 
	public void openMenuItem(String item) {
		AnalyticsManager analyticsManager = getApp().getAnalyticsManager();

		// Stored for every key, but only the chat room case is read back, in onRPCAction.
		selectedKey = item;
		
		switch (item) {
		case "PROFILE":
			analyticsManager.trackEvent(GATracking.Category.LEFT_MENU, GATracking.Action.CLICK, GATracking.Label.LIKE_OR_NOT);
			getNavigator().showProfile();
			break;

		case "SETTINGS":
			analyticsManager.trackEvent(GATracking.Category.LEFT_MENU, GATracking.Action.CLICK, GATracking.Label.SETTINGS);
			getNavigator().showSettings();
			break;

		case "MATCHES":
			analyticsManager.trackEvent(GATracking.Category.LEFT_MENU, GATracking.Action.CLICK, GATracking.Label.MATCHES);
			getNavigator().showMatches();
			break;

		case "FAVORITES":
			analyticsManager.trackEvent(GATracking.Category.LEFT_MENU, GATracking.Action.CLICK, GATracking.Label.FRIENDS);
			getNavigator().showFavorites();
			break;
 

		case  "COMMUNICATIONS_ROOM":
			analyticsManager.trackEvent(GATracking.Category.LEFT_MENU, GATracking.Action.CLICK, GATracking.Label.CHAT_ROOM);
			// This branch only starts the request; onRPCAction hides this same notification key
			// when the list arrives.
			getApp().getNotificationsManager().showNotification("Connection", getApp().getString(StringIds.notification_connecting));
			getApp().getChatRoomsManager().requestRoomsList();
			break;
		}
		}
 	

	/**
	 * Created with this when the fragment is constructed, and set on the list again at each
	 * rebuild.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new MenuItemClickListener(this);

}
