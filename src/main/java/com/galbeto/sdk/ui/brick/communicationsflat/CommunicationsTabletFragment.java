/*
 * Shows the chat lists and the opened chat side by side, in a list container and a chat container.
 * The list fragment reports selections here, and this fragment forwards them to the listener set
 * through setChatListener; the host then calls showChat to fill the chat pane. The mode and the
 * chat to open are read from the arguments only when there is no saved state. The list pane is
 * then either filled or hidden, depending on whether a single user or a single room makes it
 * pointless.
 */
package com.galbeto.sdk.ui.brick.communicationsflat;

import android.os.Bundle;
import android.view.View;

import com.galbeto.sdk.R;
import com.galbeto.sdk.model.GATracking;
import com.galbeto.sdk.ui.communications.CommunicationsChat;
import com.galbeto.sdk.ui.communications.CommunicationsChat.ChatType;
import com.galbeto.sdk.ui.fragment.BaseFragment;

import tn.network.core.models.data.chatrooms.RoomInfo;

/**
 * Two-pane communications fragment showing the chat lists beside the opened chat
 */
public class CommunicationsTabletFragment extends BaseFragment implements ChatSelectionListener {
    private boolean singleListMode;
    private CommunicationsChat currentChat;
    private ChatSelectionListener chatListener;

    public CommunicationsTabletFragment() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_communications_tablet;
    }

    @Override
    protected GATracking.Pages getTrackingPage() {
        return GATracking.Pages.COMMUNICATIONS_LANDSCAPE;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Options menu participation is requested before the base class handles activity creation.
        setHasOptionsMenu(true);
        super.onActivityCreated(savedInstanceState);
        final Bundle arguments = getArguments();
        if (savedInstanceState == null) {
            // A missing key defaults to single-list mode.
            singleListMode = arguments.getBoolean("KEY_IS_SINGLE_LIST", true);
            currentChat = arguments.getParcelable("key_chat_to_open");
            if (currentChat == null && arguments.getBoolean("key_rooms_only", false)) {
                // Rooms-only with no chat to open falls back to the first room from the rooms
                // manager, which must then hold at least one room.
                RoomInfo roomInfo = getDatingApplication().getChatRoomsManager().getRooms().get(0);
                currentChat = new CommunicationsChat();
                currentChat.setType(ChatType.ROOM);
                currentChat.setChatId(roomInfo.getRid());
            }
            // A null chat leaves the chat pane empty, because showChat ignores null.
            showChat(currentChat);
        }
        if (shouldShowListPane()) {
            showListFragment();
        } else {
            hideListContainer();
        }
    }

    /**
     * The list pane is hidden for a single-user conversation, or when the manager has a single
     * room and the view is rooms-only or a room is open. For example, single room plus an open
     * ROOM chat gives onlyOneRoom true, so this returns false.
     */
    private boolean shouldShowListPane() {
        boolean onlyOneChat = getArguments().getBoolean("key_communicate_with_user", false);
        boolean roomsOnly = getArguments().getBoolean("key_rooms_only");
        boolean clickedRoom = currentChat != null && currentChat.getType() == ChatType.ROOM;
        final boolean onlyOneRoom = getDatingApplication().getChatRoomsManager().hasSingleRoom() && (roomsOnly || clickedRoom);
        return !onlyOneChat && !onlyOneRoom;
    }

    private void hideListContainer() {
        getView().findViewById(R.id.communications_list_container).setVisibility(View.GONE);
    }

    private void showListFragment() {
        final Bundle args = new Bundle();
        // In single-list mode the list is limited to the open chat's type: a private chat disables
        // rooms and becomes the scroll target, while a room forces rooms-only. Without a chat, the
        // host's own filters are passed on.
        if (singleListMode) {
            if (currentChat != null) {
                // Set an arg to show only the relevant type
                switch (currentChat.getType()) {
                    case PRIVATE:
                        args.putBoolean("key_disable_rooms", true);
                        args.putString("key_last_selected_chat", currentChat.getChatId());
                        break;
                    case ROOM:
                        args.putBoolean("key_rooms_only", true);
                        break;
                }
            } else {
                boolean disableRooms = getArguments().getBoolean("key_disable_rooms", false);
                boolean roomsOnly = getArguments().getBoolean("key_rooms_only", false);
                args.putBoolean("key_disable_rooms", disableRooms);
                args.putBoolean("key_rooms_only", roomsOnly);
            }
        }
        // Looked up by tag so a list fragment restored after recreation is not replaced, only
        // given this listener again.
        final CommunicationListsFragment instance = (CommunicationListsFragment) getChildFragmentManager().findFragmentByTag(CommunicationListsFragment.class.getSimpleName());
        if (instance == null) {
            final CommunicationListsFragment fragment = new CommunicationListsFragment();
            fragment.setArguments(args);
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.communications_list_container, fragment, CommunicationListsFragment.class.getSimpleName())
                    .commit();
            // Commit runs later, so the listener is set before the new fragment attaches.
            fragment.setChatSelectionListener(this);
        } else {
            instance.setChatSelectionListener(this);
        }
    }

    /**
     * Called from here on creation and by the host on each selection; every non-null call replaces
     * the chat pane with a new ChatFragment.
     */
    public void showChat(final CommunicationsChat communicationsChat) {
        if (communicationsChat != null) {
            ChatFragment chatFragment = new ChatFragment();
            Bundle args = new Bundle();
            args.putParcelable("show_chat", communicationsChat);
            chatFragment.setArguments(args);
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.chat_container, chatFragment)
                    .commit();
        }
    }

    public void setChatListener(ChatSelectionListener chatListener) {
        this.chatListener = chatListener;
    }

    @Override
    public void onChatSelected(CommunicationsChat chat) {
        // The host must have called setChatListener before any selection arrives.
        chatListener.onChatSelected(chat);
    }
}
