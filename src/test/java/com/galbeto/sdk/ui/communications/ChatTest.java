package com.galbeto.sdk.ui.communications;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.text.format.DateUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.galbeto.sdk.manager.PaymentManager;
import com.galbeto.sdk.model.ImageMailMessage;
import com.galbeto.sdk.model.MailMessage;
import com.galbeto.sdk.ui.widget.SenderSectionBDU;
import com.galbeto.sdk.ui.widget.communication.EmptyChatListStubBDU;
import com.google.gson.Gson;

import com.google.gson.JsonObject;

import com.galbeto.sdk.App;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowConnectivityManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.server.ChatHandlers;
import tn.network.core.models.data.profile.Profile;
import tn.network.core.models.messages.SocketConnectedMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Rule
    public final App.Server server = new App.Server();
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        App.signIn("anna@example.com", "secret1");
        activity = (MainActivity) App.launch();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> texts() {
        List<String> out = new ArrayList<>();
        App.texts(activity.findViewById(android.R.id.content), out);
        return out;
    }

    private void awaitText(final String text) throws Exception {
        App.await(() -> texts().contains(text));
    }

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

    private void openChatWith(String name) throws Exception {
        App.get().getFragmentMediator().showFragment(App.get().getFragmentMediator().createCommunicationListFragment(), false);
        idle();
        awaitText(name);
        row(ViewIds.chat_user_list, name).performClick();
        idle();
        App.await(() -> activity.findViewById(ViewIds.conversation_list) != null
                && ((RecyclerView) activity.findViewById(ViewIds.conversation_list)).getAdapter().getItemCount() > 0);
    }

    private RecyclerView conversation() {
        return (RecyclerView) activity.findViewById(ViewIds.conversation_list);
    }

    private JsonObject lastMessageAtServer() {
        List<JsonObject> messages = ChatHandlers.messages(server);
        return messages.get(messages.size() - 1);
    }

    @Test
    public void chatListsOpenAChatAndBackReturnsToThem() throws Exception {
        App.get().getFragmentMediator().showFragment(App.get().getFragmentMediator().createCommunicationListFragment(), false);
        idle();
        awaitText("You sent a message");
        awaitText("Berlin");
        assertTrue(texts().containsAll(Arrays.asList("PRIVATE CHATS", "CHAT ROOMS")));
        row(ViewIds.chat_user_list, "Ben, 36").performClick();
        idle();
        awaitText("Hello Ben, fine thanks");
        assertEquals("Ben", activity.getToolbar().getTitle().toString());
        activity.onBackPressed();
        awaitText("Ben, 36");
        assertTrue(!texts().contains("Hello Ben, fine thanks"));

        App.get().getFragmentMediator().openRoomsOnlyList();
        idle();
        App.await(() -> texts().contains("Berlin"));
        row(ViewIds.list_container, "Berlin").performClick();
        awaitText("Anyone in Kreuzberg tonight?");
        activity.onBackPressed();
        awaitText("Berlin");
        assertTrue(!texts().contains("Anyone in Kreuzberg tonight?"));

        App.get().getFragmentMediator().openPrivateChat(App.get().getUserManager().findProfile("u3"));
        awaitText("Fancy a coffee?");
        assertEquals("Carla", activity.getToolbar().getTitle().toString());
        assertTrue(!texts().contains("Ben, 36"));
    }

    @Test
    public void privateChatSendsReceivesAndLoadsOlderMessages() throws Exception {
        JsonObject ben = server.findUser("id", "u2");
        for (int i = 1; i <= 25; i++) {
            ChatHandlers.send(server, ben, "u1", null, "old " + i);
        }
        openChatWith("Ben, 36");
        // The latest page, then the older one once the top row shows.
        assertEquals(20, conversation().getAdapter().getItemCount());
        conversation().scrollToPosition(0);
        App.await(() -> conversation().getAdapter().getItemCount() == 27);
        assertEquals("Hi Anna, how are you?", ((PrivateChatAdapter) conversation().getAdapter()).getMessage(0).getMessage().getBody());

        EditText input = (EditText) activity.findViewById(ViewIds.sender_edit_text);
        input.setText("See you at eight");
        activity.findViewById(ViewIds.sender_send_message_button).performClick();
        awaitText("See you at eight");
        assertEquals("", input.getText().toString());
        JsonObject sent = lastMessageAtServer();
        assertEquals("See you at eight", sent.get("body").getAsString());
        assertEquals("u1", sent.get("senderId").getAsString());
        assertEquals("u2", sent.get("recipientId").getAsString());

        ChatHandlers.send(server, ben, "u1", null, "Great, eight it is");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        awaitText("Great, eight it is");
        assertEquals(29, conversation().getAdapter().getItemCount());
    }

    @Test
    public void connectionNoticeHidesOnSocketConnectedAndLockedChatClearsInput() throws Exception {
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE));
        connectivity.setActiveNetworkInfo(null);
        openChatWith("Ben, 36");
        awaitText("Connecting…");
        App.get().getNetworkManager().postApiMessage(new SocketConnectedMessage());
        idle();
        assertTrue(!texts().contains("Connecting…"));

        EditText input = (EditText) activity.findViewById(ViewIds.sender_edit_text);
        input.setText("draft");
        server.findUser("id", "u1").addProperty("chatLocked", true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        App.await(() -> App.get().getChatStateManager().isChatLocked());
        assertEquals("", input.getText().toString());
        assertTrue(!input.isEnabled());
    }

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
        openChatWith("Carla, 33");
        awaitText("GET MEMBERSHIP");
        viewWithText(activity.getWindow().getDecorView(), "GET MEMBERSHIP").performClick();
        PaymentManager payments = App.get().getPaymentManager();
        assertEquals(1, payments.getStartedPayments().size());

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
        App.get().getFragmentMediator().openRoomsOnlyList();
        idle();
        App.await(() -> texts().contains("Berlin"));
        row(ViewIds.list_container, "Berlin").performClick();
        awaitText("@Anna want to join?");
        View root = activity.getWindow().getDecorView();
        assertTrue(((View) viewWithText(root, "@Anna want to join?").getParent()).isSelected());
        assertTrue(!((View) viewWithText(root, "Anyone in Kreuzberg tonight?").getParent()).isSelected());
        assertTrue(texts().containsAll(Arrays.asList("Ben", "Carla")));
    }

    @Test
    public void chatListRowsShowNameLastMessageTimeAndUnreadMark() throws Exception {
        App.get().getFragmentMediator().showFragment(App.get().getFragmentMediator().createCommunicationListFragment(), false);
        idle();
        awaitText("Carla, 33");
        View carla = row(ViewIds.chat_user_list, "Carla, 33");
        List<String> carlaTexts = new ArrayList<>();
        App.texts(carla, carlaTexts);
        assertEquals(Arrays.asList("Carla, 33", "Sent you a message", "Dec 2, 2025"), carlaTexts);
        assertEquals(View.VISIBLE, carla.findViewById(ViewIds.chat_new_message_indicator).getVisibility());
        View ben = row(ViewIds.chat_user_list, "Ben, 36");
        assertTrue(viewWithText(ben, "You sent a message") != null);
        assertEquals(View.GONE, ben.findViewById(ViewIds.chat_new_message_indicator).getVisibility());
        assertTrue(carla.performLongClick());
        idle();
        assertTrue(row(ViewIds.chat_user_list, "Carla, 33").isSelected());

        // A message of today (by the app's clock) shows its time only; reading the chat clears the unread mark.
        long time = ShadowSystem.currentTimeMillis();
        ChatHandlers.send(server, server.findUser("id", "u2"), "u1", null, "Still there?").addProperty("time", time);
        App.get().getChatManager().requestChats();
        App.await(() -> viewWithText(row(ViewIds.chat_user_list, "Ben, 36"), DateUtils.formatDateTime(App.get(), time, DateUtils.FORMAT_SHOW_TIME)) != null);
        assertEquals(View.VISIBLE, row(ViewIds.chat_user_list, "Ben, 36").findViewById(ViewIds.chat_new_message_indicator).getVisibility());
        row(ViewIds.chat_user_list, "Ben, 36").performClick();
        awaitText("Still there?");
        activity.onBackPressed();
        awaitText("Ben, 36");
        App.await(() -> row(ViewIds.chat_user_list, "Ben, 36").findViewById(ViewIds.chat_new_message_indicator).getVisibility() == View.GONE);
    }

    @Test
    public void emptyChatShowsThePlaceholderWhichTurnsCompact() throws Exception {
        App.signIn("ben@example.com", "secret2");
        Profile carla = new Gson().fromJson("{\"id\": \"u3\", \"login\": \"Carla\"}", Profile.class);
        App.get().getFragmentMediator().openPrivateChat(carla);
        awaitText("Say hello to Carla");
        assertTrue(texts().contains("No messages yet"));

        EmptyChatListStubBDU stub = (EmptyChatListStubBDU) App.get().getViewFactory().createEmptyChatList();
        stub.bind(carla);
        stub.collapse();
        stub.setCompact(true);
        assertEquals(View.GONE, stub.findViewById(ViewIds.user_chat_name_photo).getVisibility());
        stub.setCompact(false);
        assertEquals(View.VISIBLE, stub.findViewById(ViewIds.user_chat_name_photo).getVisibility());
    }

    @Test
    public void senderSectionActionsTellTheListenerAndFollowTheLockState() throws Exception {
        openChatWith("Ben, 36");
        SenderSectionBDU section = (SenderSectionBDU) ((ViewGroup) activity.findViewById(ViewIds.chat_room_edit_block)).getChildAt(0);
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
        assertEquals(stored, ChatHandlers.messages(server).size());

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
        String[][] cases = {{"u1", "TEXT", "DEFAULT_SELF"}, {"u2", "TEXT", "DEFAULT"}, {"u2", "STICKER", "STICKER"},
                {"u1", "STICKER", "STICKER_SELF"}, {"u2", "IMB_IMAGE", "IMAGE"}, {"u1", "IMB_IMAGE", "IMAGE_SELF"},
                {"u2", "IMB_VIDEO", "VIDEO"}, {"u1", "IMB_VIDEO", "VIDEO_SELF"}, {"u2", "UPSELL_FEATURES_SECOND", "ADMIN"},
                {"u1", "UPSELL_MEMBERSHIP_FIRST", "ADMIN"}};
        List<CommunicationsMessage> messages = new ArrayList<>();
        for (String[] c : cases) {
            MailMessage message = new Gson().fromJson("{\"id\": \"x\", \"senderId\": \"" + c[0] + "\", \"body\": \"b\", \"type\": \"" + c[1]
                    + "\", \"imbImage\": {\"approve\": \"pending\"}}", ImageMailMessage.class);
            messages.add(new CommunicationsMessage(message, c[0].equals("u1") ? anna : ben));
        }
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
        assertEquals(0, loads[0]);
        RecyclerView.ViewHolder top = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.setPendingAutoScroll();
        adapter.onBindViewHolder(top, 0);
        adapter.onBindViewHolder(top, 0);
        assertEquals(1, loads[0]);
        adapter.setPendingAutoScroll();
        adapter.onBindViewHolder(top, 0);
        assertEquals(2, loads[0]);
    }
}
