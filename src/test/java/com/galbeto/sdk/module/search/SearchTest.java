/*
 * Drives the search tab of the home screen under Robolectric. It covers the results grid, paging
 * and the banner cell, opening a profile, and two kinds of criteria panel. The test instance
 * listens on the event bus for connection-state events, whose active flag tracks the panel opening
 * and closing. It also registers as a handler for SearchAction, so each page requested is
 * recorded. openSearch signs in, registers both, launches and waits for results; openCriteria then
 * clicks the menu item that shows the panel, and splitOff empties the server's splits so the other
 * panel kind appears.
 */
package com.galbeto.sdk.module.search;

import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.galbeto.sdk.App;
import com.galbeto.sdk.DrawableIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.events.ConnectionStateEvent;
import com.galbeto.sdk.model.SearchData;
import com.galbeto.sdk.module.search.params.BduSearchParamsFragment;
import com.galbeto.sdk.module.search.params.DefaultSearchParamsFragment;
import com.galbeto.sdk.module.search.params.widget.SearchOnlineSelector;
import com.galbeto.sdk.module.firstscreenaction.adapter.SearchResultsAdapter;
import com.galbeto.sdk.module.firstscreenaction.home.SearchMainFragment;
import com.galbeto.sdk.module.profile.bdu.fragment.UserProfileFragment;
import com.galbeto.sdk.remarketing.BannerImageView;
import com.galbeto.sdk.ui.activity.MainActivity;
import com.galbeto.sdk.ui.fragment.BaseUserProfileFragment;
import com.galbeto.sdk.ui.fragment.child.AdvancedSearchParamsFragment;
import com.galbeto.sdk.ui.fragment.child.BaseSearchParamsFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rey.material.widget.Switch;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;

import stub.server.DatingServer;
import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.SearchAction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Rule
    public final App.Server server = new App.Server();
    private MainActivity activity;
    /**
     * Active flag of each ConnectionStateEvent in arrival order; tests read the last entry for the
     * panel's latest state.
     */
    private final List<Boolean> panelEvents = new ArrayList<>();
    /**
     * Page number of each SearchAction the network manager reports, in order.
     */
    private final List<Integer> pages = new ArrayList<>();

    public void onServerAction(SearchAction action) {
        pages.add(action.getPage());
    }

    public void onEvent(ConnectionStateEvent event) {
        panelEvents.add(event.isActive());
    }

    /** Signed in, the app starts on the home's search tab; waits for the first page. */
    private SearchMainFragment openSearch() throws Exception {
        App.signIn("anna@example.com", "secret1");
        // Both registrations precede launch, so the first search request and the first events are
        // caught.
        App.get().getEventBus().register(this);
        App.get().getNetworkManager().registerServerAction(this, SearchAction.class);
        activity = (MainActivity) App.launch();
        idle();
        // grid() is looked up again on each poll, since the view may not exist yet.
        App.await(() -> grid() != null && grid().getAdapter() != null && grid().getAdapter().getItemCount() > 0);
        Fragment home = activity.getSupportFragmentManager().findFragmentById(ViewIds.content_container);
        // The search screen is a child fragment of the home fragment; null is returned if no child
        // is a SearchMainFragment.
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (page instanceof SearchMainFragment) {
                return (SearchMainFragment) page;
            }
        }
        return null;
    }

    private RecyclerView grid() {
        return (RecyclerView) activity.findViewById(ViewIds.search_results_grid);
    }

    private View panel() {
        return activity.findViewById(ViewIds.search_criterias_container);
    }

    private static void tap(View view) {
        // A down and then an up 10 ms later, both at (2, 2) in the view's own coordinates. Touch
        // handlers therefore see a real tap, which performClick would bypass.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 2, 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 2, 2, 0));
        idle();
    }

    /** The view lies on screen with a size, not cut away by the panel's place in the window. */
    private static void assertOnScreen(View view) {
        Rect rect = new Rect();
        // getGlobalVisibleRect returns false when nothing is visible, and a true result with zero
        // height still fails.
        assertTrue(view.getGlobalVisibleRect(rect) && rect.height() > 0);
    }

    private static void idle() {
        // Runs tasks due within the next 500 ms of the looper clock, covering posted steps delayed
        // up to half a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void searchScreenShowsResultsAndOpensTheCriteria() throws Exception {
        SearchMainFragment search = openSearch();
        // The first page holds six results, and the panel starts INVISIBLE.
        assertEquals(6, grid().getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, panel().getVisibility());

        shadowOf(activity).clickMenuItem(ViewIds.show_search_params);
        idle();
        assertEquals(View.VISIBLE, panel().getVisibility());
        assertTrue(panelEvents.contains(true));

        activity.onBackPressed();
        idle();
        // Back sets the panel to GONE, unlike the INVISIBLE it starts with, while the search
        // fragment stays resumed.
        assertEquals(View.GONE, panel().getVisibility());
        assertTrue(search.isResumed());
        assertFalse(panelEvents.get(panelEvents.size() - 1));

        // new criteria: online only
        shadowOf(activity).clickMenuItem(ViewIds.show_search_params);
        idle();
        ((RadioButton) panel().findViewById(ViewIds.search_user_is_online)).performClick();
        panel().findViewById(ViewIds.start_search_button).performClick();
        idle();
        App.await(() -> grid().getAdapter().getItemCount() == 4);
        assertEquals(4, grid().getChildCount());  // the new results are drawn, from the top
        assertEquals(0, grid().getChildAdapterPosition(grid().getChildAt(0)));
        assertEquals(View.GONE, panel().getVisibility());
        // The chosen criterion is kept by the search params manager, not only by the panel.
        assertTrue(App.get().getSearchParamsManager().getSearchData().isOnline());
    }

    @Test
    public void gridLoadsTheNextPageWhileMoreRemainAndPlacesTheBanner() throws Exception {
        openSearch();
        RecyclerView grid = grid();
        assertTrue(App.get().getSearchManager().hasMoreResults());
        App.await(() -> ((ImageView) grid.findViewHolderForAdapterPosition(2).itemView.findViewById(ViewIds.photo_section)).getDrawable() != null);  // Dora
        List<String> texts = new ArrayList<>();
        App.texts(grid, texts);
        assertTrue(texts.contains("2"));  // Dora: two photos

        // Scrolling to the last of the six cells requests the next page.
        grid.scrollToPosition(5);
        idle();
        App.await(() -> grid.getAdapter().getItemCount() == 12);
        // 11 profiles, a banner slot after columns x 5 of them
        assertEquals(2, grid.getAdapter().getItemViewType(10));
        assertEquals(11, grid.getAdapter().getItemViewType(9));
        // Two pages bring eleven profiles, and no more results remain after the second.
        assertFalse(App.get().getSearchManager().hasMoreResults());

        grid.scrollToPosition(11);
        idle();
        // The real sleep lets any work off the main thread finish before the looper runs again, so
        // a stray third page request would appear in pages.
        Thread.sleep(300);
        idle();
        assertEquals(Arrays.asList(0, 1), pages);  // none asked once no more remain
        // The banner slot is bound to a BannerImageView.
        assertTrue(grid.findViewHolderForAdapterPosition(10).itemView instanceof BannerImageView);

        // A shorter list replaces the cells shown.
        SearchResultsAdapter adapter = (SearchResultsAdapter) grid.getAdapter();
        // With only the first two profiles as its source, the refreshed adapter leaves two cells
        // as children.
        adapter.setSource(App.get().getSearchManager().getProfiles().subList(0, 2));
        adapter.refreshData();
        idle();
        assertEquals(2, grid.getChildCount());
    }

    @Test
    public void aTapOnAUserInTheGridOpensTheProfileAndBackReturnsHome() throws Exception {
        openSearch();
        // A tap on the third cell opens that user's profile.
        tap(grid().findViewHolderForAdapterPosition(2).itemView);
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(ViewIds.content_container);
        assertTrue(shown instanceof UserProfileFragment);
        // The opened profile travels in the fragment's arguments under KEY_PROFILE.
        Profile profile = shown.getArguments().getParcelable(BaseUserProfileFragment.KEY_PROFILE);
        assertEquals("Dora", profile.getLogin());

        activity.onBackPressed();
        idle();
        App.await(() -> grid() != null && grid().getAdapter().getItemCount() > 0);
        // Back from the profile leaves the panel INVISIBLE, as at start, not GONE.
        assertEquals(View.INVISIBLE, panel().getVisibility());
    }

    private BaseSearchParamsFragment openCriteria() throws Exception {
        openSearch();
        shadowOf(activity).clickMenuItem(ViewIds.show_search_params);
        idle();
        // The panel fragment is found by its tag.
        return (BaseSearchParamsFragment) activity.getSupportFragmentManager().findFragmentByTag("search_criterias_fragment");
    }

    /** The server enables no split test at sign-in. */
    private void splitOff() throws Exception {
        // Reflection reaches the private data field of DatingServer on the rule's server and
        // replaces its splits with an empty array. It must run before sign-in, which is why the
        // test calls it before openCriteria.
        Field data = DatingServer.class.getDeclaredField("data");
        data.setAccessible(true);
        ((JsonObject) data.get(server)).add("splits", new JsonArray());
    }

    @Test
    public void bduPanelSlidesUpAndItsFiltersWriteTheCriteria() throws Exception {
        BaseSearchParamsFragment params = openCriteria();
        assertTrue(params instanceof BduSearchParamsFragment);
        // A translation of zero means the panel has slid fully into place.
        assertEquals(0f, params.getView().getTranslationY(), 0f);
        assertEquals(View.VISIBLE, panel().getVisibility());

        SearchOnlineSelector selector = (SearchOnlineSelector) panel().findViewById(ViewIds.online_status_selector);
        assertOnScreen(selector);
        assertOnScreen(panel().findViewById(ViewIds.search_with_video_switch));
        assertTrue(((RadioButton) selector.findViewById(ViewIds.search_all)).isChecked());
        final List<Integer> told = new ArrayList<>();
        // The listener is added after the initial check, so told records only the next choice.
        selector.setOnCheckedChangeListener((group, checkedId) -> told.add(checkedId));
        selector.findViewById(ViewIds.search_user_is_new).performClick();
        // searchData is the fragment's own field, which the filters write to directly.
        SearchData data = params.searchData;
        assertTrue(data.isOnlyNew());
        // The three options are exclusive: choosing new clears online and all.
        assertFalse(data.isOnline() || data.isSearchAll());
        assertEquals(Arrays.asList(ViewIds.search_user_is_new), told);

        Switch video = (Switch) params.getView().findViewById(ViewIds.search_with_video_switch);
        assertFalse(video.isChecked());
        // The switch is tapped with touch events rather than performClick.
        tap(video);
        assertTrue(data.isOnlyWithVideo());
        params.getView().findViewById(ViewIds.start_search_button).performClick();
        App.await(() -> grid().getAdapter().getItemCount() == 1);  // Emil: new, with a video
    }

    @Test
    public void defaultPanelShowsAdvancedCriteriaAndHidesOnATapOutside() throws Exception {
        // Must come before openCriteria so the panel kind is chosen without splits.
        splitOff();
        BaseSearchParamsFragment params = openCriteria();
        assertTrue(params instanceof DefaultSearchParamsFragment);
        View childFrame = params.getView().findViewById(ViewIds.search_params_child_frame);
        // The advanced child frame starts gone. The advanced click shows it, places an
        // AdvancedSearchParamsFragment in it and starts an animation on the arrow.
        assertEquals(View.GONE, childFrame.getVisibility());

        params.getView().findViewById(ViewIds.search_params_advanced).performClick();
        idle();
        assertEquals(View.VISIBLE, childFrame.getVisibility());
        assertTrue(params.getChildFragmentManager().findFragmentById(ViewIds.search_params_child_frame) instanceof AdvancedSearchParamsFragment);
        assertNotNull(params.getView().findViewById(ViewIds.expand_arrow).getAnimation());

        View filters = panel().findViewById(ViewIds.online_status_selector);
        // In this panel the filters are CheckedTextViews rather than radio buttons.
        CheckedTextView online = (CheckedTextView) filters.findViewById(ViewIds.search_user_is_online);
        online.performClick();
        assertTrue(online.isChecked());
        assertFalse(((CheckedTextView) filters.findViewById(ViewIds.search_all)).isChecked());
        assertTrue(params.searchData.isOnline());
        assertFalse(params.searchData.isOnlyNew() || params.searchData.isSearchAll());

        // A click on the panel's container, outside its content, hides it and ends with an
        // inactive connection event.
        panel().performClick();
        idle();
        assertEquals(View.GONE, panel().getVisibility());
        assertFalse(panelEvents.get(panelEvents.size() - 1));

        // Ben's photo and Carla's placeholder fill cells of one size; a tap on Carla's opens her profile.
        View ben = grid().findViewHolderForAdapterPosition(0).itemView, carla = grid().findViewHolderForAdapterPosition(1).itemView;
        // Both cells have the same non-zero height, so a photo and a placeholder fill the same
        // space.
        assertTrue(carla.getHeight() > 0 && carla.getHeight() == ben.getHeight());
        ImageView photo = (ImageView) carla.findViewById(ViewIds.photo_section);
        assertEquals(carla.getHeight(), photo.getHeight());
        // The placeholder must come from the large empty female drawable resource.
        assertEquals(DrawableIds.UserPhotoSection_EmptyResId_Large_Female, shadowOf(photo.getDrawable()).getCreatedFromResId());
        // The event goes to the grid, so the coordinates are the cell's position in the grid plus
        // 2 px, and the grid routes the touch to the cell.
        grid().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, carla.getX() + 2, carla.getY() + 2, 0));
        grid().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, carla.getX() + 2, carla.getY() + 2, 0));
        idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(ViewIds.content_container);
        assertEquals("Carla", ((Profile) shown.getArguments().getParcelable(BaseUserProfileFragment.KEY_PROFILE)).getLogin());
    }
}
