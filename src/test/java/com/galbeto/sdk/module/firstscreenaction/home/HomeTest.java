/*
 * Tests the home screen's tabbed fragment under Robolectric, against the stub server the
 * App.Server rule installs, with a user signed in before every test. home() launches the main
 * activity, waits for the current user and returns the fragment in the content container;
 * content() first drains the main looper so fragment transactions are committed. The test object
 * also acts as a listener: once registered on the event bus or the network manager, its callbacks
 * collect activity updates and rooms-list actions into lists that the tests poll with App.await.
 * Rotation is covered by recreating the activity and reading the new one from the fragment
 * mediator.
 */
package com.galbeto.sdk.module.firstscreenaction.home;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galbeto.sdk.App;
import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.events.ActivitiesUpdatedEvent;
import com.galbeto.sdk.events.ConnectionStateEvent;
import com.galbeto.sdk.module.activity.fragment.ActivityFragment;
import com.galbeto.sdk.module.profile.bdu.fragment.OwnProfileFragment;
import com.galbeto.sdk.ui.activity.MainActivity;
import com.galbeto.sdk.ui.brick.communicationsflat.CommunicationListsFragment;
import com.galbeto.sdk.ui.brick.communicationsflat.CommunicationsFlatFragment;
import com.galbeto.sdk.ui.fragment.LikeOrNotFragmentBDU;
import com.galbeto.sdk.ui.fragment.UserListFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import tn.phoenix.api.actions.LikeOrNotVoteAction;
import tn.phoenix.api.actions.rpc.chatrooms.RoomsListAction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Supplies the stub server the app talks to during each test; the rooms test passes it to
     * App.hold to delay one named action.
     */
    @Rule
    public final App.Server server = new App.Server();
    private MainActivity activity;
    /**
     * Filled by onEvent only after the test registers itself on the event bus; tests clear it
     * between phases so later counts cover only later updates.
     */
    private final List<ActivitiesUpdatedEvent> updates = new ArrayList<>();
    /**
     * Filled by the network-manager callbacks; one test clears it before pressing back so that a
     * non-empty list proves a fresh rooms request.
     */
    private final List<RoomsListAction> rooms = new ArrayList<>();

    /**
     * Every test starts signed in, so home() has a current user to wait for.
     */
    @Before
    public void start() throws Exception {
        App.signIn("anna@example.com", "secret1");
    }

    /**
     * Event-bus callback that records each activities update so a test can count how many requests
     * were answered.
     */
    public void onEvent(ActivitiesUpdatedEvent event) {
        updates.add(event);
    }

    /**
     * Network-manager callback for the rooms list; it and onRPCAction append to the same list, so
     * a wait for a non-empty list passes on either one.
     */
    public void onServerAction(RoomsListAction action) {
        rooms.add(action);
    }

    public void onRPCAction(RoomsListAction action) {
        rooms.add(action);
    }

    /**
     * Runs every task queued on the main looper, so posted UI work and fragment commits finish
     * before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the activity field as a side effect, and other helpers read that field, so this must
     * run before content() or any activity access. The cast assumes the home fragment is the
     * content shown after sign-in.
     */
    private BduHomeFragment home() throws Exception {
        activity = (MainActivity) App.launch();
        App.await(() -> App.get().getUserManager().getCurrentUser() != null);
        return (BduHomeFragment) content();
    }

    /**
     * Idles first so that a fragment replacement just requested by a click or a back press is
     * already in the container.
     */
    private Fragment content() {
        idle();
        return activity.getSupportFragmentManager().findFragmentById(ViewIds.content_container);
    }

    /**
     * Throws if the id is missing under root or is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsTitlesShadowTabBarAndOwnPhoto() throws Exception {
        BduHomeFragment started = home();
        // At start the badges show anna's unread chat and her three activities.
        App.await(() -> "3".equals(text(started.tabLayout.getTab("tabActivities"), ViewIds.tab_indicator_counter)));
        // The chats badge is read straight away, once the awaited activities badge has appeared.
        assertEquals("1", text(started.tabLayout.getTab("tabChats"), ViewIds.tab_indicator_counter));
        assertEquals(View.VISIBLE, started.tabLayout.getTab("tabChats").findViewById(ViewIds.tab_indicator_counter).getVisibility());

        // The rest after a rotation: the recreated home's pages lock the drawer as on a first start.
        activity.recreate();
        idle();
        // recreate() replaces the activity instance, so the field is reloaded from the mediator;
        // the old instance would only hold the views of the destroyed activity.
        activity = (MainActivity) App.get().getFragmentMediator().getCurrentActivity();
        BduHomeFragment home = (BduHomeFragment) content();
        View view = home.getView();
        assertEquals(Arrays.asList("tabSearch", "tabChats", "tabLoN", "tabActivities", "tabOther"), home.tabNames);
        assertEquals(5, home.tabLayout.getTabCount());
        // The pages and titles arrays follow the order of tabNames, so index i checks the pager
        // page and toolbar title for tab i.
        Class<?>[] pages = {SearchMainFragment.class, CommunicationListsFragment.class, LikeOrNotFragmentBDU.class,
                ActivityFragment.class, LeftMenuFragment.class};
        String[] titles = {"Search", "Chats", "Like or not", "Activities", "Dating"};
        for (int i = 0; i < 5; i++) {
            home.selectTab(home.tabNames.get(i));
            idle();
            // instantiateItem hands back the pager's fragment for that position; only its type is
            // checked.
            assertTrue(pages[i].isInstance(home.pagerAdapter.instantiateItem(home.viewPager, i)));
            assertEquals(titles[i], text(view, ViewIds.toolbar_title));
            // For example, i = 1 (chats) and i = 3 (activities) hide the shadow under the tab bar,
            // while the other three pages show it.
            assertEquals(i == 1 || i == 3 ? View.GONE : View.VISIBLE, view.findViewById(ViewIds.gradientShadow).getVisibility());
            // The drawer is hidden while the search or like-or-not page is started (beside the shown one).
            assertEquals(i < 4 ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED,
                    activity.getDrawerLayout().getDrawerLockMode(GravityCompat.START));
        }

        // The assertions come right after each post with no idle, so this test depends on the bus
        // delivering within the post call. A true state hides the tab bar and false shows it
        // again.
        App.get().getEventBus().post(new ConnectionStateEvent(true));
        assertEquals(View.GONE, home.tabLayout.getVisibility());
        App.get().getEventBus().post(new ConnectionStateEvent(false));
        assertEquals(View.VISIBLE, home.tabLayout.getVisibility());

        // The toolbar photo opens the own profile; content() idles so the replacement is committed
        // before the type check.
        view.findViewById(ViewIds.toolbar_user_photo).performClick();
        assertTrue(content() instanceof OwnProfileFragment);
    }

    @Test
    public void leavingActivitiesRebuildsTheListsAndBadgesAndBackGoesHomeThenAsksToExit() throws Exception {
        // Registered before home() so the start's own activities request is counted too.
        App.get().getEventBus().register(this);
        BduHomeFragment home = home();
        home.selectTab("tabActivities");
        // The start's request and the list's own are answered.
        App.await(() -> updates.size() == 2);
        // Cleared so the single update sent on leaving the activities tab is counted alone.
        updates.clear();
        home.selectTab("tabSearch");
        idle();
        assertEquals(1, updates.size());
        // The badge is expected to read the number of saved notifications as a decimal string.
        String activities = String.valueOf(App.get().getNotificationManager().getSavedNotifications().size());
        assertEquals(activities, text(home.tabLayout.getTab("tabActivities"), ViewIds.tab_indicator_counter));

        home.selectTab("tabLoN");
        // Waits until the like-or-not page has users, so back is pressed on a loaded page.
        App.await(() -> !App.get().getLikeOrNotManager().getUsers().isEmpty());
        // The first back on a later tab moves the pager to position 0 instead of leaving the home.
        activity.onBackPressed();
        assertEquals(0, home.viewPager.getCurrentItem());
        // The second back, already on the first tab, only shows the tap-to-exit toast and leaves
        // the home resumed.
        activity.onBackPressed();
        assertEquals(activity.getString(StringIds.tap_to_exit, "Dating"), ShadowToast.getTextOfLatestToast());
        assertTrue(home.isResumed());
    }

    @Test
    public void otherTabMenuCountsMatchesAndNavigates() throws Exception {
        // Anna likes Ben, who liked her: one match beside the two users who liked her.
        LikeOrNotVoteAction vote = new LikeOrNotVoteAction("u2", true);
        // The vote runs before launch, so the match already exists when the menu loads its counts.
        App.get().getNetworkManager().execute(vote);
        App.await(() -> vote.getResponse() != null);
        BduHomeFragment home = home();
        home.selectTab("tabOther");
        idle();
        App.await(() -> App.get().getMatchesManager().getItems().size() == 1
                && App.get().getWhoLikedMeManager().getItems().size() == 2);
        ListView menu = (ListView) activity.findViewById(ViewIds.menu_items);
        // A ListView creates its child rows only after measure and layout; without these steps
        // getChildAt returns null and no row texts would be collected.
        menu.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 600, 1200);
        List<String> rows = new ArrayList<>();
        App.texts(menu, rows);
        // Rows are compared in view order; the counter text sits between the Matches and Favorites
        // rows.
        assertEquals(Arrays.asList("Chat room", "Profile", "Matches", "3", "Favorites", "Settings"), rows);

        // Position 2 is the Matches row, which opens the user list.
        menu.performItemClick(menu.getChildAt(2), 2, 2);
        assertTrue(content() instanceof UserListFragment);
        // The list fragment's root view is the RecyclerView; the wait ends once it holds the
        // single match.
        App.await(() -> ((RecyclerView) content().getView()).getAdapter().getItemCount() == 1);
        activity.onBackPressed();
        idle();

        // A rotation while the rooms list is on its way: the recreated menu takes the list quietly.
        CountDownLatch release = new CountDownLatch(1);
        // The stub server keeps back the RoomsListAction reply until release counts down, so the
        // activity is recreated while that request is still pending.
        App.hold(server, "RoomsListAction", release);
        ListView rotated = (ListView) activity.findViewById(ViewIds.menu_items);
        // Row 0 is the chat-room row; tapping it sends the rooms request that is being held.
        rotated.performItemClick(rotated.getChildAt(0), 0, 0);
        activity.recreate();
        idle();
        activity = (MainActivity) App.get().getFragmentMediator().getCurrentActivity();
        // Registered only after the recreate, so the action collected is the held reply arriving
        // for the new activity.
        App.get().getNetworkManager().registerListener(this);
        release.countDown();
        App.await(() -> !rooms.isEmpty());
        // If no log under the Event tag carries a throwable, then delivering the late reply to the
        // recreated menu threw nothing.
        assertTrue(ShadowLog.getLogsForTag("Event").stream().noneMatch(log -> log.throwable != null));

        ListView again = (ListView) activity.findViewById(ViewIds.menu_items);
        again.performItemClick(again.getChildAt(0), 0, 0);
        // The second tap first shows the connecting toast, then opens the communications screen
        // once the list arrives.
        assertEquals(activity.getString(StringIds.notification_connecting), ShadowToast.getTextOfLatestToast());
        App.await(() -> content() instanceof CommunicationsFlatFragment);
        // The rooms alone, as the row says.
        assertEquals(1, ((ViewPager) content().getView().findViewById(ViewIds.communication_pager)).getAdapter().getCount());

        // Back returns to the home, which stays though its pages ask for the rooms again.
        rooms.clear();
        // rooms is emptied just before, so the wait below can only pass on a request made after
        // back.
        App.get().getNetworkManager().register(this);
        activity.onBackPressed();
        // A rooms action after back shows that the home's pages asked for the list again.
        App.await(() -> !rooms.isEmpty());
        assertTrue(content() instanceof BduHomeFragment);
    }

}
