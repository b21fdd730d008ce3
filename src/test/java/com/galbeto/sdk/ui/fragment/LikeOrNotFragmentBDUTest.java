/*
 * Robolectric tests drive the like-or-not tab of MainActivity against the in-process server rule.
 * They vote through the hint buttons, the expanded card's action buttons and simulated swipes,
 * then read the votes back from the server's record for u1. Before each test, u1's votes are
 * seeded so that only u2 to u5 are pending; the test then signs in, launches the activity and
 * reaches the fragment by clicking its tab. The helpers pair each click or drag with a two-second
 * idle of the main looper, and vote() polls the server until the given id has a vote. Card counts,
 * the shown name's prefix and the total vote count together pin down the order in which cards
 * leave the stack.
 */
package com.galbeto.sdk.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.galbeto.sdk.App;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.ui.brick.communicationsflat.CommunicationsFlatFragment;
import com.galbeto.sdk.ui.activity.MainActivity;
import com.galbeto.sdk.ui.widget.LikeOrNotPaymentCardBdu;
import com.galbeto.sdk.ui.widget.CirclePagerIndicator;
import com.galbeto.sdk.ui.widget.VerticalViewPager;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import tn.phoenix.api.actions.SendWinkAction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LikeOrNotFragmentBDUTest {

    /**
     * JUnit builds a fresh instance per test, so each test gets its own server rule, and the tests
     * and helpers read and edit that rule's user records.
     */
    @Rule
    public final App.Server server = new App.Server();

    /** Anna has voted on the search's other users already, so like-or-not offers Ben to Emil. */
    @Before
    public void start() throws Exception {
        JsonObject votes = new JsonObject();
        // i runs from 6 to 12 inclusive, giving seven skip votes; totals below start from 7, so
        // four more votes make 11.
        for (int i = 6; i <= 12; i++) {
            votes.addProperty("u" + i, "skip");
        }
        // Gson's add replaces any existing votes member, so tests that need more prior votes add
        // to this object afterwards, as the u2 and u3 seeds do.
        server.findUser("id", "u1").add("votes", votes);
    }

    /**
     * Anna signs in, the app starts and she taps the like-or-not tab; the progress indicator shows
     * until the users are there.
     */
    private LikeOrNotFragmentBDU open() throws Exception {
        App.signIn("anna@example.com", "secret1");
        MainActivity activity = (MainActivity) App.launch();
        // The progress bar must be hidden before the tab tap and shown right after it, with no
        // idling in between, so the load is still pending when it is checked.
        View progress = activity.findViewById(ViewIds.progress_bar);
        assertFalse(progress.isShown());
        LikeOrNotFragmentBDU screen = tapTab(activity);
        assertTrue(progress.isShown());
        // An adapter on the card stack marks that the users have arrived; the idle that follows
        // lets the progress bar's hide run before it is asserted.
        App.await(() -> screen.cardStackView.getAdapter() != null);
        idle();
        assertFalse(progress.isShown());
        return screen;
    }

    /**
     * The click goes to the tab view's parent, not the view itself. Then the child fragments of
     * the fragment in content_container are scanned; if several match, the last one is kept, and
     * null is returned when none is attached.
     */
    private static LikeOrNotFragmentBDU tapTab(MainActivity activity) {
        ((View) activity.findViewById(ViewIds.navigation_tab_lon).getParent()).performClick();
        LikeOrNotFragmentBDU screen = null;
        for (Fragment page : activity.getSupportFragmentManager().findFragmentById(ViewIds.content_container)
                .getChildFragmentManager().getFragments()) {
            if (page instanceof LikeOrNotFragmentBDU) {
                screen = (LikeOrNotFragmentBDU) page;
            }
        }
        return screen;
    }

    @Test
    public void backAndHintTapsWhileTheCardsLoadDoNothingAndTheCardsComeAfter() throws Exception {
        // The latch holds back the server's answer to LikeOrNotUsersAction until countDown, so the
        // taps and the drag below land while the stack has no cards.
        CountDownLatch release = new CountDownLatch(1);
        App.hold(server, "LikeOrNotUsersAction", release);
        App.signIn("anna@example.com", "secret1");
        MainActivity activity = (MainActivity) App.launch();
        LikeOrNotFragmentBDU screen = tapTab(activity);
        click(screen.likeButton);
        click(screen.skipButton);
        drag(screen, 300, 0);
        assertEquals(View.VISIBLE, screen.likeButton.getVisibility());
        // Back with no card expanded: the home's first tab.
        activity.onBackPressed();
        idle();
        // Back leaves the tab and the home pager returns to item 0.
        assertEquals(0, ((ViewPager) activity.findViewById(ViewIds.pager)).getCurrentItem());

        // Releasing the latch lets the held answer through. Back left the tab, so it is tapped
        // again and the new fragment is awaited on its own adapter.
        release.countDown();
        LikeOrNotFragmentBDU again = tapTab(activity);
        App.await(() -> again.cardStackView.getAdapter() != null);
        // The first card is still u2's, and the like is recorded for u2, so none of the taps made
        // during loading cast a vote.
        assertTrue(shownName(again).startsWith("Ben, "));
        click(again.likeButton);
        assertEquals("like", vote("u2"));
    }

    private static void idle() {
        // Advances the main looper's clock by two seconds and runs whatever falls due, so
        // animations and posted callbacks end before the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    /** A finger drags across the screen by dx and dy and lets go. */
    private static void drag(LikeOrNotFragmentBDU screen, float dx, float dy) {
        drag(screen, dx, dy, MotionEvent.ACTION_UP);
    }

    /** The drag ends with the given action: a cancel when a parent takes the touch over. */
    private static void drag(LikeOrNotFragmentBDU screen, float dx, float dy, int end) {
        // Touches go to the touch_interceptor view and start at its centre, which is computed from
        // the laid-out width and height.
        View target = screen.getView().findViewById(ViewIds.touch_interceptor);
        long t = SystemClock.uptimeMillis();
        float x = target.getWidth() / 2f;
        float y = target.getHeight() / 2f;
        target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves step evenly toward the end point, 30 ms apart. With dx 300, move i sits 30·i
        // px right of centre, so the fifth move is 150 px right.
        for (int i = 1; i <= 10; i++) {
            target.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        // The last event comes at 330 ms, at the full offset, with the caller's action: ACTION_UP
        // for a release, ACTION_CANCEL for a touch a parent took over.
        target.dispatchTouchEvent(MotionEvent.obtain(t, t + 330, end, x + dx, y + dy, 0));
        idle();
    }

    private String vote(String userId) throws Exception {
        // The record is looked up once, and the lambda polls that same object until a vote for
        // userId appears; the vote's string value is then returned.
        JsonObject anna = server.findUser("id", "u1");
        App.await(() -> anna.has("votes") && anna.getAsJsonObject("votes").has(userId));
        return anna.getAsJsonObject("votes").get(userId).getAsString();
    }

    private static String shownName(LikeOrNotFragmentBDU screen) {
        // Tests match only the text up to and including the comma, the user's name followed by ",
        // ".
        return ((TextView) screen.cardStackView.getTopView().findViewById(ViewIds.user_name)).getText().toString();
    }

    @Test
    public void votesByHintButtonActionButtonAndSwipeReachTheServerUntilTheStackIsEmpty() throws Exception {
        LikeOrNotFragmentBDU screen = open();
        // Five cards for four pending users: the stack also holds one payment card, which the skip
        // below steps over.
        assertEquals(5, screen.cardStackView.getAdapter().getCount());
        assertTrue(shownName(screen).startsWith("Ben, "));
        assertEquals(View.VISIBLE, screen.likeButton.getVisibility());

        click(screen.likeButton);
        assertEquals("like", vote("u2"));
        assertTrue(shownName(screen).startsWith("Carla, "));

        // Skip on the expanded card's action buttons: the payment card next in line is stepped over.
        click(screen.cardStackView.getTopView().findViewById(ViewIds.user_name));
        click(screen.getView().findViewById(ViewIds.user_action_skip));
        assertEquals("skip", vote("u3"));
        assertTrue(shownName(screen).startsWith("Dora, "));
        // Back collapses the expanded card, and the skip hint is visible again.
        screen.getActivity().onBackPressed();
        idle();
        assertEquals(View.VISIBLE, screen.skipButton.getVisibility());

        drag(screen, 300, 0);
        assertEquals("like", vote("u4"));
        // After this right drag, both hint buttons are INVISIBLE while the last user's card shows.
        assertEquals(View.INVISIBLE, screen.likeButton.getVisibility());
        assertEquals(View.INVISIBLE, screen.skipButton.getVisibility());
        assertTrue(shownName(screen).startsWith("Emil, "));

        drag(screen, -300, 0);
        assertEquals("skip", vote("u5"));
        // With all cards gone the empty view shows. The total is the 7 seeded skips plus u2 to u5,
        // so the payment card added no vote.
        assertEquals(View.VISIBLE, screen.getView().findViewById(ViewIds.like_or_not_empty_view).getVisibility());
        assertEquals(11, server.findUser("id", "u1").getAsJsonObject("votes").size());
        assertTrue(screen.isResumed());
    }

    /** A short sideways drag that a parent takes over puts the card back in its place. */
    @Test
    public void aCancelledDragPutsTheCardBack() throws Exception {
        LikeOrNotFragmentBDU screen = open();
        // A 60 px drag ends in ACTION_CANCEL. The translation is read from the parent of the top
        // view, the container that the drag moves, and must be exactly 0.
        drag(screen, 60, 0, MotionEvent.ACTION_CANCEL);
        View top = (View) screen.cardStackView.getTopView().getParent();
        assertEquals(0f, top.getTranslationX(), 0f);
    }

    @Test
    public void skipHintAndLikeActionButtonVoteTheOtherWay() throws Exception {
        LikeOrNotFragmentBDU screen = open();
        // The opposite choices from the main test: skip by hint for u2, then like from the
        // expanded card for u3. After that, u4 shows, so the payment card was stepped over again.
        click(screen.skipButton);
        assertEquals("skip", vote("u2"));
        click(screen.cardStackView.getTopView().findViewById(ViewIds.user_name));
        click(screen.getView().findViewById(ViewIds.user_action_like));
        assertEquals("like", vote("u3"));
        assertTrue(shownName(screen).startsWith("Dora, "));
    }

    @Test
    public void paymentCardStartsAnUnpaidPaymentAndIsNoVote() throws Exception {
        LikeOrNotFragmentBDU screen = open();
        // A right drag likes u2 and a left drag skips u3, which leaves the payment card on top.
        drag(screen, 300, 0);
        drag(screen, -300, 0);
        assertTrue(screen.cardStackView.getTopView() instanceof LikeOrNotPaymentCardBdu);

        click(screen.cardStackView.getTopView().findViewById(ViewIds.btn_upgrade));
        // One payment is started, in zone LIKE_OR_NOT, and u1's record gets no paid member; the
        // payment variant's text serves only as the failure message.
        assertEquals("[LIKE_OR_NOT]", App.get().getPaymentManager().getStartedPayments().toString());
        assertTrue(App.get().getPaymentManager().getPaymentVariant(com.galbeto.sdk.model.payment.PaymentZone.LIKE_OR_NOT).toString(), !server.findUser("id", "u1").has("paid"));

        // A right drag off the payment card casts no vote and shows u4's card; the next right drag
        // is the like for u4.
        drag(screen, 300, 0);
        assertTrue(shownName(screen).startsWith("Dora, "));
        drag(screen, 300, 0);
        assertEquals("like", vote("u4"));
        // 7 seeded plus u2, u3 and u4 gives 10, so the payment card is no vote.
        assertEquals(10, server.findUser("id", "u1").getAsJsonObject("votes").size());
    }

    @Test
    public void cardPhotosPageAndTheExpandedCardWinksChatsAndCollapsesOnBack() throws Exception {
        // u2 is skipped beforehand, so the stack opens on u3 and holds four cards.
        server.findUser("id", "u1").getAsJsonObject("votes").addProperty("u2", "skip");
        LikeOrNotFragmentBDU screen = open();
        MainActivity activity = screen.getMainActivity();
        assertEquals(4, screen.cardStackView.getAdapter().getCount());

        // Expanded, a sideways drag votes nothing, and only the blocked user's card answers a block.
        click(screen.cardStackView.getTopView().findViewById(ViewIds.user_name));
        // Expanding loads u3's full profile; the wait keeps the later asserts off a partial
        // profile.
        App.await(() -> App.get().getUserManager().getProfile("u3").isFullProfile());
        drag(screen, -300, 0);
        assertTrue(screen.profileExpanded);
        // The actions bar lies at the bottom, and an upward drag scrolls the info over the photos.
        assertTrue(screen.searchUserActionsSection.getTop() > screen.getView().getHeight() / 2);
        drag(screen, 0, -200);
        assertTrue(screen.cardStackView.getTopView().findViewById(ViewIds.user_info_scroll).getScrollY() > 0);
        click(screen.cardStackView.getTopView().findViewById(ViewIds.user_info_block));
        App.await(() -> ShadowToast.shownToastCount() > 0);
        idle();
        // Exactly one toast shows after the idle, so the block is answered once.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("The user is blocked", ShadowToast.getTextOfLatestToast());
        // The wink on u3 is confirmed by a second toast and leaves the wink button selected.
        click(screen.searchUserActionsSection.winkButton);
        App.await(() -> ShadowToast.shownToastCount() == 2);
        assertTrue(screen.searchUserActionsSection.winkButton.isSelected());

        // A like from the expanded card: the next user's card comes expanded, with its own wink.
        click(screen.getView().findViewById(ViewIds.user_action_like));
        assertEquals("like", vote("u3"));
        View card = screen.cardStackView.getTopView();
        assertTrue(shownName(screen).startsWith("Dora, "));
        // The next card opens expanded, and the toolbar and navigation are GONE while it is.
        assertEquals(View.VISIBLE, card.findViewById(ViewIds.user_profile_container).getVisibility());
        assertEquals(View.GONE, activity.getToolbar().getVisibility());
        assertEquals(View.GONE, activity.getNavigationView().getVisibility());
        App.await(() -> App.get().getUserManager().getProfile("u4").isFullProfile());
        assertFalse(screen.searchUserActionsSection.winkButton.isSelected());
        assertTrue(screen.searchUserActionsSection.winkButton.isClickable());
        // The background's current colour is kept so that the change after the wink can be shown.
        int free = ((ColorDrawable) screen.searchUserActionsSection.winkButton.getBackground().getCurrent()).getColor();
        click(screen.searchUserActionsSection.winkButton);
        App.await(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("Wink sent", ShadowToast.getTextOfLatestToast());
        assertNotEquals(free, ((ColorDrawable) screen.searchUserActionsSection.winkButton.getBackground().getCurrent()).getColor());
        // The wink on u4 is stored in u1's winks array on the server.
        assertTrue(server.findUser("id", "u1").getAsJsonArray("winks").contains(new com.google.gson.JsonPrimitive("u4")));
        // A wink sent straight through the manager to the user at index 3, which the await expects
        // to be u5, reaches the server but adds no toast: the count stays at 3.
        App.get().getUserActionsManager().sendWink(App.get().getUserManager()
                .getProfile(App.get().getLikeOrNotManager().getUsers().get(3)));
        App.await(() -> server.findUser("id", "u1").getAsJsonArray("winks").contains(new com.google.gson.JsonPrimitive("u5")));
        idle();
        assertEquals(3, ShadowToast.shownToastCount());

        // The chat button logs an analytics event and replaces content_container with
        // CommunicationsFlatFragment.
        click(screen.searchUserActionsSection.findViewById(ViewIds.user_action_chat));
        assertTrue(App.get().getAnalyticsManager().getEvents().contains("SEARCHLIST_CLICK_CHATICON_OK"));
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(ViewIds.content_container)
                instanceof CommunicationsFlatFragment);
        // The first back only leaves the chat, and the card is still expanded; the second back
        // collapses it.
        activity.onBackPressed();
        idle();
        assertTrue(screen.profileExpanded);

        activity.onBackPressed();
        idle();
        assertFalse(screen.profileExpanded);
        assertEquals(View.VISIBLE, activity.getNavigationView().getVisibility());
        assertEquals(View.VISIBLE, activity.getToolbar().getVisibility());
        // Collapsing restores the navigation and toolbar, hides the actions bar as INVISIBLE and
        // the profile container as GONE.
        assertEquals(View.INVISIBLE, screen.searchUserActionsSection.getVisibility());
        assertEquals(View.GONE, card.findViewById(ViewIds.user_profile_container).getVisibility());

        // Collapsed, the card's photos page by an upward drag with the dots following; no vote.
        VerticalViewPager photos = (VerticalViewPager) card.findViewById(ViewIds.vertical_photo_pager);
        CirclePagerIndicator dots = (CirclePagerIndicator) card.findViewById(ViewIds.indicator);
        assertTrue(photos.isShown() && photos.getHeight() > 0);
        // Two dots, one for each photo page.
        assertEquals(2, dots.getChildCount());
        // An upward 200 px drag moves the pager to page 1 and the selected dot follows; the name
        // is unchanged, so no card left.
        drag(screen, 0, -200);
        assertEquals(1, photos.getCurrentItem());
        assertTrue(dots.getItemView(1).isSelected());
        assertFalse(dots.getItemView(0).isSelected());
        assertTrue(shownName(screen).startsWith("Dora, "));
        assertTrue(screen.isResumed());
    }

    private static void wink(String userId) throws Exception {
        // Sends a wink through the network manager without the UI and polls until the action holds
        // a response.
        SendWinkAction wink = new SendWinkAction(userId);
        App.get().getNetworkManager().execute(wink);
        App.await(() -> wink.getResponse() != null);
    }

    /**
     * Winks sent through the app show: Ben's, sent before, on the first card; Dora's, sent while
     * Ben's card shows, once her card is expanded to her full profile.
     */
    @Test
    public void cardsShowTheWinksSentBefore() throws Exception {
        // u3 is skipped beforehand, so after u2 the next user card is u4's.
        server.findUser("id", "u1").getAsJsonObject("votes").addProperty("u3", "skip");
        App.signIn("anna@example.com", "secret1");
        // The wink on u2 is sent after sign-in and before launch. Its card then shows the button
        // selected and not clickable.
        wink("u2");
        LikeOrNotFragmentBDU screen = open();
        assertTrue(shownName(screen).startsWith("Ben, "));
        assertTrue(screen.searchUserActionsSection.winkButton.isSelected());
        assertFalse(screen.searchUserActionsSection.winkButton.isClickable());

        // The wink on u4 goes out while u2's card shows. The right drag likes u2, and u4's card,
        // once expanded, shows the wink too.
        wink("u4");
        drag(screen, 300, 0);
        click(screen.cardStackView.getTopView().findViewById(ViewIds.user_name));
        App.await(() -> App.get().getUserManager().getProfile("u4").isFullProfile());
        assertTrue(shownName(screen).startsWith("Dora, "));
        assertTrue(screen.searchUserActionsSection.winkButton.isSelected());
        assertFalse(screen.searchUserActionsSection.winkButton.isClickable());
    }
}
