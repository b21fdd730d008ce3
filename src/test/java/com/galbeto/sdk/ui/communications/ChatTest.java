/*
 * Runs the chat screens end to end under Robolectric against the stub server. It covers chat and
 * room lists, private and room conversations with paging, sending, offline notices, locking,
 * payment upsells and tablet and landscape layouts. start() registers the test object with the
 * network manager, and its three onServerAction overloads record the list, room and history
 * answers, so a test can wait for a given answer before it acts. Views are found by their text:
 * texts() gathers every text on screen, row() picks the list child holding a text, and App.await
 * polls a condition. Most tests seed messages through ChatHandlers, tap through the UI, then idle
 * the main looper, sometimes advancing it 3 seconds so the open chat's poll runs.
 */
package com.galbeto.sdk.ui.communications;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.content.Context;
import android.net.ConnectivityManager;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.text.format.DateUtils;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galbeto.sdk.manager.PaymentManager;
import com.galbeto.sdk.model.ImageMailMessage;
import com.galbeto.sdk.model.MailMessage;
import com.galbeto.sdk.ui.widget.SenderSectionBDU;
import com.galbeto.sdk.ui.adapter.rv.swipetodelete.PrivateChatListAdapter;
import com.galbeto.sdk.ui.widget.NavigationTabLayout;
import com.google.gson.Gson;

import com.google.gson.JsonObject;

import com.galbeto.sdk.App;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.ui.activity.MainActivity;
import com.galbeto.sdk.ui.brick.communicationsflat.CommunicationsFlatFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import androidx.test.platform.app.InstrumentationRegistry;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowConnectivityManager;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import stub.server.ChatHandlers;
import stub.server.DatingServer;
import tn.phoenix.api.actions.ChatHistoryAction;
import tn.phoenix.api.actions.ChatListAction;
import tn.phoenix.api.actions.rpc.chatrooms.RoomsListAction;
import tn.network.core.models.data.profile.Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Rule
    public final App.Server server = new App.Server();
    /**
     * Set in start(), and replaced where a test relaunches or recreates the activity.
     */
    private MainActivity activity;
    /**
     * Tests clear these lists before waiting on them, so a non-empty list means an answer arrived
     * after the clear.
     */
    private final List<ChatListAction> chatLists = new ArrayList<>();
    private final List<RoomsListAction> roomLists = new ArrayList<>();
    private final List<ChatHistoryAction> histories = new ArrayList<>();

    @Before
    public void start() throws Exception {
        App.signIn("anna@example.com", "secret1");
        // Registered before launch, so answers that arrive while the app starts are recorded as
        // well.
        App.get().getNetworkManager().register(this);
        activity = (MainActivity) App.launch();
    }

    /**
     * One overload per action type, and each appends the answer to its own list.
     */
    public void onServerAction(ChatListAction action) {
        chatLists.add(action);
    }

    public void onServerAction(RoomsListAction action) {
        roomLists.add(action);
    }

    public void onServerAction(ChatHistoryAction action) {
        histories.add(action);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects the texts under the content view in the order App.texts walks it.
     */
    private List<String> texts() {
        List<String> out = new ArrayList<>();
        App.texts(activity.findViewById(android.R.id.content), out);
        return out;
    }

    private void awaitText(final String text) throws Exception {
        App.await(() -> texts().contains(text));
    }

    /**
     * Looks only at the list's current children, so a row that is not attached is not found. On no
     * match, the error lists every text on screen.
     */
    private View row(int listId, String text) {
        ViewGroup list = (ViewGroup) activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> out = new ArrayList<>();
            App.texts(list.getChildAt(i), out);
            if (out.contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not in " + texts());
    }

    /** Taps the home's chats tab. */
    private void openChatsTab() throws Exception {
        openTab("tabChats");
    }

    /**
     * Waits for the tab bar and for all five tabs to exist, then clicks the parent of the named
     * tab's view rather than the view itself.
     */
    private void openTab(String name) throws Exception {
        App.await(() -> activity.findViewById(ViewIds.navigation_tabs) != null);
        NavigationTabLayout tabs = (NavigationTabLayout) activity.findViewById(ViewIds.navigation_tabs);
        App.await(() -> tabs.getTabCount() == 5);
        ((View) ((View) tabs.getTab(name)).getParent()).performClick();
        idle();
    }

    /**
     * Rooms are reached through the chats tab: first a click on the parent of the "CHAT ROOMS"
     * text, then on the room's row in the list container.
     */
    private void openRoom(String title) throws Exception {
        openChatsTab();
        awaitText("CHAT ROOMS");
        ((View) viewWithText(activity.getWindow().getDecorView(), "CHAT ROOMS").getParent()).performClick();
        awaitText(title);
        row(ViewIds.list_container, title).performClick();
    }

    /**
     * getCurrent() picks the drawable for the view's present state, so a selected and an
     * unselected row can be told apart. The cast only holds for plain colour backgrounds.
     */
    private static int color(View view) {
        return ((ColorDrawable) view.getBackground().getCurrent()).getColor();
    }

    /**
     * Returns only once the conversation list is attached and has at least one item, so a caller
     * can read its adapter at once.
     */
    private void openChatWith(String name) throws Exception {
        openChatsTab();
        awaitText(name);
        row(ViewIds.chat_user_list, name).performClick();
        idle();
        App.await(() -> activity.findViewById(ViewIds.conversation_list) != null
                && ((RecyclerView) activity.findViewById(ViewIds.conversation_list)).getAdapter().getItemCount() > 0);
    }

    private RecyclerView conversation() {
        return (RecyclerView) activity.findViewById(ViewIds.conversation_list);
    }

    /**
     * The last message stored on the stub server, which is the latest one sent.
     */
    private JsonObject lastMessageAtServer() {
        List<JsonObject> messages = ChatHandlers.messages(server);
        return messages.get(messages.size() - 1);
    }

    /**
     * Searches depth-first through each fragment and its child fragment manager, and returns the
     * first PrivateChatFragment found or null.
     */
    private static Fragment privateChat(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            Fragment found = fragment instanceof PrivateChatFragment ? fragment : privateChat(fragment.getChildFragmentManager().getFragments());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void chatListsOpenAChatAndBackReturnsToThem() throws Exception {
        // The communication list is put on screen through the mediator rather than through a tab.
        App.get().getFragmentMediator().showFragment(App.get().getFragmentMediator().createCommunicationListFragment(), false);
        idle();
        awaitText("You sent a message");
        awaitText("Berlin");
        assertTrue(texts().containsAll(Arrays.asList("PRIVATE CHATS", "CHAT ROOMS")));
        row(ViewIds.chat_user_list, "Ben, 36").performClick();
        idle();
        awaitText("Hello Ben, fine thanks");
        assertEquals("Ben", activity.getToolbar().getTitle().toString());
        // Only a weak reference is kept, so the check below can tell whether anything else still
        // holds the chat fragment after it is left.
        WeakReference<Fragment> chat = new WeakReference<>(privateChat(activity.getSupportFragmentManager().getFragments()));
        activity.onBackPressed();
        awaitText("Ben, 36");
        // The chat left is let go (the pages it asked for, kept here, hold it no longer).
        histories.clear();
        // System.gc is only a hint, so up to five collections are asked for, stopping as soon as
        // the fragment is gone.
        for (int i = 0; i < 5 && chat.get() != null; i++) {
            System.gc();
        }
        assertNull(chat.get());
        assertTrue(!texts().contains("Hello Ben, fine thanks"));

        // Next part: the rooms-only list, one room, then back to the list.
        App.get().getFragmentMediator().openRoomsOnlyList();
        idle();
        App.await(() -> texts().contains("Berlin"));
        row(ViewIds.list_container, "Berlin").performClick();
        awaitText("Anyone in Kreuzberg tonight?");
        activity.onBackPressed();
        awaitText("Berlin");
        assertTrue(!texts().contains("Anyone in Kreuzberg tonight?"));

        // Last part: a private chat opened straight from the profile with id "u3" replaces the
        // list with that conversation.
        App.get().getFragmentMediator().openPrivateChat(App.get().getUserManager().findProfile("u3"));
        awaitText("Fancy a coffee?");
        assertEquals("Carla", activity.getToolbar().getTitle().toString());
        assertTrue(!texts().contains("Ben, 36"));
    }

    @Test
    public void privateChatSendsReceivesAndLoadsOlderMessages() throws Exception {
        // 25 delivered messages from u2 to u1 are added before the chat opens, on top of the
        // messages the server already holds.
        JsonObject ben = server.findUser("id", "u2");
        for (int i = 1; i <= 25; i++) {
            ChatHandlers.send(server, ben, "u1", null, "old " + i).addProperty("delivered", true);
        }
        openChatWith("Ben, 36");
        // The latest page, then the older one once the top row shows.
        assertEquals(20, conversation().getAdapter().getItemCount());
        // The first page has 20 items. Showing the top row loads the rest, 27 in all, so two
        // earlier messages precede the 25 seeded ones, and the first of those two sits at index 0.
        conversation().scrollToPosition(0);
        App.await(() -> conversation().getAdapter().getItemCount() == 27);
        assertEquals("Hi Anna, how are you?", ((PrivateChatAdapter) conversation().getAdapter()).getMessage(0).getMessage().getBody());

        EditText input = (EditText) activity.findViewById(ViewIds.sender_edit_text);
        input.setText("See you at eight");
        // After sending, the input is cleared and the server's last stored message carries the
        // body, with u1 as sender and u2 as recipient.
        activity.findViewById(ViewIds.sender_send_message_button).performClick();
        awaitText("See you at eight");
        assertEquals("", input.getText().toString());
        JsonObject sent = lastMessageAtServer();
        assertEquals("See you at eight", sent.get("body").getAsString());
        assertEquals("u1", sent.get("senderId").getAsString());
        assertEquals("u2", sent.get("recipientId").getAsString());

        // The reply stored on the server shows after the looper moves on 3 seconds. The count is
        // 29: the 27 loaded messages, the sent one and this reply.
        ChatHandlers.send(server, ben, "u1", null, "Great, eight it is");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        awaitText("Great, eight it is");
        assertEquals(29, conversation().getAdapter().getItemCount());
    }

    private void awaitChatRows() throws Exception {
        // Waits for exactly two rows in the chat user list.
        App.await(() -> ((ViewGroup) activity.findViewById(ViewIds.chat_user_list)).getChildCount() == 2);
    }

    @Test
    public void connectionNoticeHidesOnSocketConnectedAndLockedChatClearsInput() throws Exception {
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE));
        // With no active network the app starts offline, so the chat opened below shows
        // "Connecting…".
        connectivity.setActiveNetworkInfo(null);
        openChatsTab();
        awaitChatRows();
        // The chats the home and the tab asked for and the tab's rooms are answered before the server goes.
        App.await(() -> chatLists.size() >= 2 && !roomLists.isEmpty());
        // The server is stopped only after at least two chat list answers and one room list answer
        // have come back.
        server.stop();
        row(ViewIds.chat_user_list, "Ben, 36").performClick();
        idle();
        assertTrue(texts().contains("Connecting…"));
        // The chat's answers tell it that the channel is up again, and its history comes, with Ben's new message once.
        ChatHandlers.send(server, server.findUser("id", "u2"), "u1", null, "Are you there, Anna?");
        // The new message was stored while the server was down, and it is served once the server
        // restarts on App.PORT.
        server.start(App.PORT);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        App.await(() -> !texts().contains("Connecting…"));
        awaitText("Hello Ben, fine thanks");
        pollAnswered();
        // Three rows: the two earlier messages, then the new one once, at index 2.
        assertEquals(3, conversation().getAdapter().getItemCount());
        assertEquals("Are you there, Anna?", ((PrivateChatAdapter) conversation().getAdapter()).getMessage(2).getMessage().getBody());

        EditText input = (EditText) activity.findViewById(ViewIds.sender_edit_text);
        input.setText("draft");
        // The lock is set on u1's record on the server. After the next 3-second advance the app's
        // chat state turns locked, which empties and disables the draft input.
        server.findUser("id", "u1").addProperty("chatLocked", true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        App.await(() -> App.get().getChatStateManager().isChatLocked());
        assertEquals("", input.getText().toString());
        assertTrue(!input.isEnabled());

        // A room opens offline with its notice, and takes it along when left (the chats the list asks for on its return answered first).
        pollAnswered();
        // Cleared before going back, so the await below waits for the answer to the list's own
        // request on its return.
        chatLists.clear();
        activity.onBackPressed();
        awaitChatRows();
        App.await(() -> !chatLists.isEmpty());
        // With the server down again, the room opens with its "Connecting…" notice, and leaving
        // the room takes the notice away.
        server.stop();
        openRoom("Berlin");
        idle();
        assertTrue(texts().contains("Connecting…"));
        activity.onBackPressed();
        idle();
        assertTrue(!texts().contains("Connecting…"));
        server.start(App.PORT);
    }

    /**
     * Depth-first search of the view tree for the first TextView whose text equals the given
     * string; null if none.
     */
    private View viewWithText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void upsellMessageAndPhotoPaywallStartPaymentsThatStayUnpaid() throws Exception {
        // The "Carla, 33" chat shows a membership upsell. Each tap that starts a payment adds one
        // to getStartedPayments: 1 after "GET MEMBERSHIP", 2 after the upgrade button. The user
        // stays unpaid.
        openChatWith("Carla, 33");
        awaitText("GET MEMBERSHIP");
        assertTrue(texts().contains("Become a member to read all of Carla's messages"));
        viewWithText(activity.getWindow().getDecorView(), "GET MEMBERSHIP").performClick();
        PaymentManager payments = App.get().getPaymentManager();
        assertEquals(1, payments.getStartedPayments().size());

        // The photos button opens the smile pager holder and is itself selected, and the upgrade
        // button's text is checked after its tap.
        activity.findViewById(ViewIds.sender_photos_button).performClick();
        idle();
        assertTrue(activity.findViewById(ViewIds.smile_pager_holder).isShown());
        assertTrue(activity.findViewById(ViewIds.sender_photos_button).isSelected());
        activity.findViewById(ViewIds.upgrade_button).performClick();
        assertEquals("Upgrade to send photos", ((TextView) activity.findViewById(ViewIds.upgrade_button)).getText().toString());
        assertEquals(2, payments.getStartedPayments().size());
        assertTrue(!App.get().getUserManager().getCurrentUser().isPaid());
    }

    @Test
    public void roomRowsMarkMessagesMentioningTheUser() throws Exception {
        openRoom("Berlin");
        awaitText("@Anna want to join?");
        View root = activity.getWindow().getDecorView();
        // Each text's parent is its message row. The row mentioning "@Anna" is selected and has a
        // different background colour from the other row.
        View mention = (View) viewWithText(root, "@Anna want to join?").getParent();
        View other = (View) viewWithText(root, "Anyone in Kreuzberg tonight?").getParent();
        assertTrue(mention.isSelected());
        assertTrue(!other.isSelected());
        assertNotEquals(color(other), color(mention));
        assertTrue(texts().containsAll(Arrays.asList("Ben", "Carla")));
    }

    @Test
    public void openRoomReceivesNewMessagesAndLoadsOlderOnes() throws Exception {
        JsonObject ben = server.findUser("id", "u2");
        for (int i = 1; i <= 25; i++) {
            // 25 messages from u2 to room "r1"; the null recipient makes them room messages.
            ChatHandlers.send(server, ben, null, "r1", "old " + i);
        }
        openRoom("Berlin");
        awaitText("old 25");
        RecyclerView room = conversation();
        // Paging matches private chats: 20 first, then 27 once the top shows. The new message
        // makes 28 and is reached by scrolling to position 27, the last index.
        assertEquals(20, room.getAdapter().getItemCount());
        room.scrollToPosition(0);
        App.await(() -> room.getAdapter().getItemCount() == 27);

        ChatHandlers.send(server, server.findUser("id", "u3"), null, "r1", "Who else?");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        App.await(() -> room.getAdapter().getItemCount() == 28);
        room.scrollToPosition(27);
        awaitText("Who else?");
    }

    @Test
    public void chatListRowsShowNameLastMessageTimeAndUnreadMark() throws Exception {
        openChatsTab();
        awaitText("Carla, 33");
        View carla = row(ViewIds.chat_user_list, "Carla, 33");
        List<String> carlaTexts = new ArrayList<>();
        App.texts(carla, carlaTexts);
        // A row's texts in order: name with age, last-message line, date.
        assertEquals(Arrays.asList("Carla, 33", "Sent you a message", "Dec 2, 2025"), carlaTexts);
        assertEquals(View.VISIBLE, carla.findViewById(ViewIds.chat_new_message_indicator).getVisibility());
        View ben = row(ViewIds.chat_user_list, "Ben, 36");
        assertTrue(viewWithText(ben, "You sent a message") != null);
        assertEquals(View.GONE, ben.findViewById(ViewIds.chat_new_message_indicator).getVisibility());
        // A long click selects the row, and a selected row gets a different background colour from
        // an unselected one.
        assertTrue(carla.performLongClick());
        idle();
        assertTrue(row(ViewIds.chat_user_list, "Carla, 33").isSelected());
        assertNotEquals(color(row(ViewIds.chat_user_list, "Ben, 36")), color(row(ViewIds.chat_user_list, "Carla, 33")));

        // A message of today (by the app's clock) shows its time only; reading the chat clears the unread mark.
        long time = ShadowSystem.currentTimeMillis();
        // The message time is the app's current clock, so the row shows only the time formatted
        // with FORMAT_SHOW_TIME. requestChats refreshes the list to show it.
        ChatHandlers.send(server, server.findUser("id", "u2"), "u1", null, "Still there?").addProperty("time", time);
        App.get().getChatManager().requestChats();
        App.await(() -> viewWithText(row(ViewIds.chat_user_list, "Ben, 36"), DateUtils.formatDateTime(App.get(), time, DateUtils.FORMAT_SHOW_TIME)) != null);
        assertEquals(View.VISIBLE, row(ViewIds.chat_user_list, "Ben, 36").findViewById(ViewIds.chat_new_message_indicator).getVisibility());
        // Opening and then leaving the chat marks it read, so the unread indicator goes back to
        // GONE.
        row(ViewIds.chat_user_list, "Ben, 36").performClick();
        awaitText("Still there?");
        activity.onBackPressed();
        awaitText("Ben, 36");
        App.await(() -> row(ViewIds.chat_user_list, "Ben, 36").findViewById(ViewIds.chat_new_message_indicator).getVisibility() == View.GONE);
    }

    /**
     * The h250dp qualifier gives a short screen, and the empty chat there hides the name-and-photo
     * view.
     */
    @Test
    @Config(qualifiers = "h250dp")
    public void emptyChatShowsThePlaceholderWhichTurnsCompact() throws Exception {
        // Dora, from the search grid, then her profile's chat button.
        App.await(() -> activity.findViewById(ViewIds.search_results_grid) != null);
        RecyclerView grid = (RecyclerView) activity.findViewById(ViewIds.search_results_grid);
        App.await(() -> grid.getAdapter().getItemCount() > 2);
        grid.scrollToPosition(2);
        App.await(() -> grid.findViewHolderForAdapterPosition(2) != null);
        View dora = grid.findViewHolderForAdapterPosition(2).itemView;
        // The item at position 2 is tapped with a down then an up event at the same point, 10 ms
        // apart, instead of performClick.
        dora.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 2, 2, 0));
        dora.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 2, 2, 0));
        App.await(() -> activity.findViewById(ViewIds.user_action_chat) != null);
        activity.findViewById(ViewIds.user_action_chat).performClick();
        awaitText("Say hello to Dora");
        assertTrue(texts().contains("No messages yet"));
        // A short screen without the keyboard: compact, without the photo.
        assertEquals(View.GONE, activity.findViewById(ViewIds.user_chat_name_photo).getVisibility());
    }

    @Test
    public void tappedImageAndVideoRowsShowTheMedia() throws Exception {
        JsonObject ben = server.findUser("id", "u2");
        ChatHandlers.send(server, ben, "u1", null, "photo").addProperty("type", "IMB_IMAGE");
        ChatHandlers.send(server, ben, "u1", null, "video").addProperty("type", "IMB_VIDEO");
        openChatWith("Ben, 36");
        // The photo row's image opens the photos pager. Back returns to the chat, where the video
        // row's play icon opens the same pager.
        activity.findViewById(ViewIds.chat_message_photo_image_view).performClick();
        idle();
        assertTrue(activity.findViewById(ViewIds.photos_pager) != null);
        activity.onBackPressed();
        App.await(() -> activity.findViewById(ViewIds.play_video_icon) != null);
        activity.findViewById(ViewIds.play_video_icon).performClick();
        idle();
        assertTrue(activity.findViewById(ViewIds.photos_pager) != null);
    }

    @Test
    public void splitOffChatListComesFromTheFactoryAndAChatOpensAndGoesBack() throws Exception {
        App.splitOff();
        // Relaunching after splitOff replaces the activity set up in start().
        activity = (MainActivity) App.launch();
        openChatWith("Ben, 36");
        awaitText("Hello Ben, fine thanks");
        activity.onBackPressed();
        awaitText("Ben, 36");
        assertTrue(!texts().contains("Hello Ben, fine thanks"));
        // Class equality: the list's adapter must be exactly PrivateChatListAdapter.
        assertEquals(PrivateChatListAdapter.class, ((RecyclerView) activity.findViewById(ViewIds.chat_user_list)).getAdapter().getClass());
    }

    @Test
    public void olderMessagesLoadAfterAFailedPage() throws Exception {
        JsonObject ben = server.findUser("id", "u2");
        for (int i = 1; i <= 25; i++) {
            ChatHandlers.send(server, ben, "u1", null, "old " + i).addProperty("delivered", true);
        }
        openChatWith("Ben, 36");
        // The older page fails once: the server answers it with an error.
        server.on("ChatHistoryAction", (request, user) -> {
            throw new DatingServer.Refusal("Unavailable");
        });
        // The handler above throws a Refusal for each history request, so the older page fails and
        // the count stays at 20. ChatHandlers.install then puts the normal handlers back.
        conversation().scrollToPosition(0);
        idle();
        pollAnswered();
        assertEquals(20, conversation().getAdapter().getItemCount());
        ChatHandlers.install(server);

        // Scrolling down and back to the top asks for the older page again, which now brings the
        // count to 27.
        conversation().scrollToPosition(19);
        idle();
        conversation().scrollToPosition(0);
        App.await(() -> conversation().getAdapter().getItemCount() == 27);
    }

    /** Ben's chat tapped while its pages are held back by the server (a slow network). */
    private CountDownLatch openBenSlowly() throws Exception {
        openChatsTab();
        awaitChatRows();
        // The server's history answers wait on this latch until it is counted down, so the test
        // chooses when the first page arrives.
        CountDownLatch release = new CountDownLatch(1);
        App.hold(server, "ChatHistoryAction", release);
        row(ViewIds.chat_user_list, "Ben, 36").performClick();
        idle();
        return release;
    }

    /** The Home key. */
    private void leave() {
        // Pause then stop, as when the activity goes to the background. comeBack replays restart,
        // start and resume in that order.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(activity);
    }

    private void comeBack() {
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
    }

    @Test
    public void chatLeftWhileItsFirstPageLoadsShowsItsHistoryAndNewMessagesOnItsReturn() throws Exception {
        CountDownLatch release = openBenSlowly();
        leave();
        // The page is answered in the background, and Ben writes.
        release.countDown();
        // The page is released while the activity is stopped. The wait makes sure its answer came
        // back before the new message is stored.
        App.await(() -> !histories.isEmpty());
        ChatHandlers.send(server, server.findUser("id", "u2"), "u1", null, "Are you still there?");
        comeBack();
        pollAnswered();
        awaitText("Are you still there?");
        pollAnswered();
        // Three rows: the history's two messages, with "Hello Ben, fine thanks" at index 1, then
        // the new one.
        assertEquals(3, conversation().getAdapter().getItemCount());
        assertEquals("Hello Ben, fine thanks", ((PrivateChatAdapter) conversation().getAdapter()).getMessage(1).getMessage().getBody());
    }

    @Test
    public void firstPageAskedAgainOnTheReturnShowsOnceWhenBothAnswersCome() throws Exception {
        CountDownLatch release = openBenSlowly();
        // Leaving and coming back before the first answer makes the chat ask again. Once both held
        // answers are released, two history answers are recorded, yet the list has only two rows,
        // not four.
        leave();
        comeBack();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        release.countDown();
        App.await(() -> histories.size() == 2);
        assertEquals(2, conversation().getAdapter().getItemCount());
    }

    /** Lets the open chat's poll ask for the chats and waits for its answer (sent after any earlier request). */
    private void pollAnswered() throws Exception {
        // Cleared first, so the await sees only an answer to the request the poll sends during the
        // 3-second advance.
        chatLists.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        App.await(() -> !chatLists.isEmpty());
    }

    /**
     * The wide landscape layout shows the list beside the chat, and the open chat's row stays
     * selected as the tapped chat changes.
     */
    @Test
    @Config(qualifiers = "w1024dp-h640dp-land")
    public void tabletListMarksTheOpenChat() throws Exception {
        openChatWith("Ben, 36");
        App.await(() -> row(ViewIds.chat_user_list, "Ben, 36").isSelected());
        row(ViewIds.chat_user_list, "Carla, 33").performClick();
        awaitText("Fancy a coffee?");
        pollAnswered();
        assertTrue(row(ViewIds.chat_user_list, "Carla, 33").isSelected());
        assertTrue(!row(ViewIds.chat_user_list, "Ben, 36").isSelected());

        // Recreated, the restored lists still open the tapped chat.
        activity.recreate();
        idle();
        // After recreate the field is pointed at the mediator's current activity, so later lookups
        // don't reach the old one.
        activity = (MainActivity) App.get().getFragmentMediator().getCurrentActivity();
        awaitChatRows();
        row(ViewIds.chat_user_list, "Ben, 36").performClick();
        awaitText("Hello Ben, fine thanks");
    }

    @Test
    @Config(qualifiers = "land")
    public void phoneInLandscapeOpensAChatFromTheChatRoomLists() throws Exception {
        openTab("tabOther");
        ListView menu = (ListView) activity.findViewById(ViewIds.menu_items);
        // The menu is measured and laid out by hand at 600 by 1200, so its first child exists
        // before the item click at position 0.
        menu.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 600, 1200);
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        App.await(() -> activity.getSupportFragmentManager().findFragmentById(ViewIds.content_container) instanceof CommunicationsFlatFragment);
        awaitText("Berlin");
        row(ViewIds.list_container, "Berlin").performClick();
        awaitText("@Anna want to join?");
    }

    @Test
    public void senderSectionActionsTellTheListenerAndFollowTheLockState() throws Exception {
        openChatWith("Ben, 36");
        SenderSectionBDU section = (SenderSectionBDU) ((ViewGroup) activity.findViewById(ViewIds.chat_room_edit_block)).getChildAt(0);
        // A one-slot array so the lambda can count. The expected counts after each click are 1, 1,
        // 2 and 2, so only the photos and video buttons tell the listener.
        final int[] told = {0};
        section.setActionListener(() -> told[0]++);
        int[] ids = {ViewIds.sender_photos_button, ViewIds.sender_smiles_button, ViewIds.sender_video_button, ViewIds.sender_send_message_button};
        int[] expected = {1, 1, 2, 2};
        int stored = ChatHandlers.messages(server).size();
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            idle();
            assertEquals(expected[i], told[0]);
        }
        // The video panel stays open; sending nothing stores nothing.
        assertTrue(section.isSenderPanelShown());
        // The send click with an empty input added nothing to the server's store.
        assertEquals(stored, ChatHandlers.messages(server).size());

        // Locking disables the input. requestChats then brings the server's state, in which u1 is
        // unlocked, and the input is enabled again.
        App.get().getChatStateManager().setChatLocked(true);
        assertTrue(!activity.findViewById(ViewIds.sender_edit_text).isEnabled());
        App.get().getChatManager().requestChats();
        App.await(() -> activity.findViewById(ViewIds.sender_edit_text).isEnabled());
    }

    @Test
    public void rowTypeFollowsMessageKindAndSenderAndOlderPagesLoadOncePerPage() throws Exception {
        openChatWith("Ben, 36");
        Profile anna = App.get().getUserManager().findProfile("u1");
        Profile ben = App.get().getUserManager().findProfile("u2");
        // Each case lists a sender id, a message type and the expected MessageItemType name.
        // Messages from u1 get the _SELF types, except upsell types, which are ADMIN for either
        // sender.
        String[][] cases = {{"u1", "TEXT", "DEFAULT_SELF"}, {"u2", "TEXT", "DEFAULT"}, {"u2", "STICKER", "STICKER"},
                {"u1", "STICKER", "STICKER_SELF"}, {"u2", "IMB_IMAGE", "IMAGE"}, {"u1", "IMB_IMAGE", "IMAGE_SELF"},
                {"u2", "IMB_VIDEO", "VIDEO"}, {"u1", "IMB_VIDEO", "VIDEO_SELF"}, {"u2", "UPSELL_FEATURES_SECOND", "ADMIN"},
                {"u1", "UPSELL_MEMBERSHIP_FIRST", "ADMIN"}};
        List<CommunicationsMessage> messages = new ArrayList<>();
        for (String[] c : cases) {
            // Gson builds each one as an ImageMailMessage with a pending imbImage, so image and
            // video rows have image data to bind.
            MailMessage message = new Gson().fromJson("{\"id\": \"x\", \"senderId\": \"" + c[0] + "\", \"body\": \"b\", \"type\": \"" + c[1]
                    + "\", \"imbImage\": {\"approve\": \"pending\"}}", ImageMailMessage.class);
            messages.add(new CommunicationsMessage(message, c[0].equals("u1") ? anna : ben));
        }
        // A new adapter, not the one on screen, and the conversation view serves only as the
        // parent for the created holders.
        PrivateChatAdapter adapter = new PrivateChatAdapter(activity);
        adapter.setMessages(messages);
        final int[] loads = {0};
        adapter.setLoadMoreListener(() -> loads[0]++);
        RecyclerView parent = conversation();
        for (int i = 0; i < cases.length; i++) {
            assertEquals(cases[i][2], MessageItemType.values()[adapter.getItemViewType(i)].name());
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
        }
        // Binding every row, the top one included, loads nothing while no auto scroll is pending.
        assertEquals(0, loads[0]);
        RecyclerView.ViewHolder top = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        // After setPendingAutoScroll, binding position 0 loads once. A second bind doesn't load
        // again until setPendingAutoScroll is called once more.
        adapter.setPendingAutoScroll();
        adapter.onBindViewHolder(top, 0);
        adapter.onBindViewHolder(top, 0);
        assertEquals(1, loads[0]);
        adapter.setPendingAutoScroll();
        adapter.onBindViewHolder(top, 0);
        assertEquals(2, loads[0]);
    }
}
