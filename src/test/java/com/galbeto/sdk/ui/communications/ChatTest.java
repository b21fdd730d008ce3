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
import android.widget.EditText;

import com.google.gson.JsonObject;

import com.galbeto.sdk.App;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.server.ChatHandlers;
import stub.server.DatingServer;
import tn.network.core.models.messages.SocketConnectedMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private DatingServer server;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        server = App.server();
        App.signIn("anna@example.com", "secret1");
        activity = (MainActivity) App.launch();
    }

    @After
    public void stop() {
        server.stop();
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
        awaitText("You sent a message");
        assertTrue(texts().containsAll(Arrays.asList("PRIVATE CHATS", "CHAT ROOMS", "Berlin")));
        row(ViewIds.chat_user_list, "Ben, 36").performClick();
        idle();
        awaitText("Hello Ben, fine thanks");
        assertEquals("Ben", activity.getToolbar().getTitle().toString());
        activity.onBackPressed();
        awaitText("Ben, 36");
        assertTrue(!texts().contains("Hello Ben, fine thanks"));

        App.get().getFragmentMediator().openRoomsOnlyList();
        App.await(() -> texts().contains("Berlin") && !texts().contains("Ben, 36"));
        row(ViewIds.list_container, "Berlin").performClick();
        awaitText("Anyone in Kreuzberg tonight?");
        activity.onBackPressed();
        awaitText("Berlin");
        assertTrue(!texts().contains("Anyone in Kreuzberg tonight?") && !texts().contains("Ben, 36"));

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

}
