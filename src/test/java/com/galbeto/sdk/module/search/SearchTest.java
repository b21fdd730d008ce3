package com.galbeto.sdk.module.search;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.galbeto.sdk.App;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.events.ConnectionStateEvent;
import com.galbeto.sdk.module.firstscreenaction.home.SearchMainFragment;
import com.galbeto.sdk.ui.activity.MainActivity;
import com.galbeto.sdk.ui.FragmentMediator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stub.server.DatingServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private DatingServer server;
    private MainActivity activity;
    private final List<Boolean> panelEvents = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = App.server();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    public void onEvent(ConnectionStateEvent event) {
        panelEvents.add(event.isActive());
    }

    /** Signed in, the mediator shows the search screen; waits for the first page. */
    private SearchMainFragment openSearch() throws Exception {
        App.signIn("anna@example.com", "secret1");
        activity = (MainActivity) App.launch();
        FragmentMediator mediator = activity.getMediator();
        SearchMainFragment search = mediator.createFirstScreenHelper();
        mediator.showFragment(search, false);
        idle();
        App.get().getEventBus().register(this);
        App.await(() -> grid().getAdapter() != null && grid().getAdapter().getItemCount() > 0);
        return search;
    }

    private RecyclerView grid() {
        return (RecyclerView) activity.findViewById(ViewIds.search_results_grid);
    }

    private View panel() {
        return activity.findViewById(ViewIds.search_criterias_container);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void searchScreenShowsResultsAndOpensTheCriteria() throws Exception {
        SearchMainFragment search = openSearch();
        assertEquals(6, grid().getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, panel().getVisibility());

        shadowOf(activity).clickMenuItem(ViewIds.show_search_params);
        idle();
        assertEquals(View.VISIBLE, panel().getVisibility());
        assertTrue(panelEvents.contains(true));

        activity.onBackPressed();
        idle();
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
        assertEquals(View.GONE, panel().getVisibility());
        assertTrue(App.get().getSearchParamsManager().getSearchData().isOnline());
    }
}
