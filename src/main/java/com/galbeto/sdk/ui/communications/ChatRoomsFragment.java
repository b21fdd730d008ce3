/*
 * Lists the rooms the rooms manager holds and turns a tap on a row into a room-type
 * CommunicationsChat for the selection listener. loadRooms asks the manager for rooms, or only
 * records the request while there is no activity yet. onActivityCreated makes the recorded
 * request, and does so after any restore too. Each RoomsListAction reply rebuilds the rows from
 * the manager's list.
 */
package com.galbeto.sdk.ui.communications;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.ui.brick.communicationsflat.ChatSelectionListener;
import com.galbeto.sdk.ui.fragment.BaseFragment;

import tn.network.core.models.data.chatrooms.RoomInfo;
import tn.phoenix.api.actions.rpc.chatrooms.RoomsListAction;

/**
 * The chat rooms page: the rooms from the server; a tap selects the room's chat.
 */
public class ChatRoomsFragment extends BaseFragment {

    private ChatSelectionListener roomSelectionListener;
    /**
     * Lets a loadRooms call made before the activity exists be replayed in onActivityCreated.
     */
    private boolean loadRequested;

    @Override
    protected int getContentLayoutId() {
        return LayoutResourceIds.fragment_communications_chat_rooms;
    }

    public void setRoomSelectionListener(ChatSelectionListener roomSelectionListener) {
        this.roomSelectionListener = roomSelectionListener;
    }

    /** Asks for the rooms now, or as soon as the page is attached. */
    public void loadRooms() {
        loadRequested = true;
        if (getActivity() != null) {
            getDatingApplication().getChatRoomsManager().requestRooms();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a listener set by the caller, the parent fragment is used, which must then
        // implement ChatSelectionListener.
        if (roomSelectionListener == null) {
            roomSelectionListener = (ChatSelectionListener) getParentFragment();
        }
        if (loadRequested || savedInstanceState != null) {
            loadRooms();
        }
    }

    public void onServerAction(RoomsListAction action) {
        ViewGroup list = (ViewGroup) getView().findViewById(ViewIds.list_container);
        // Old rows are removed first, so each reply replaces the list rather than adding to it.
        list.removeAllViews();
        for (final RoomInfo room : getDatingApplication().getChatRoomsManager().getRooms()) {
            View row = View.inflate(getActivity(), LayoutResourceIds.list_item_communications_chat_room_bdu, null);
            ((TextView) row.findViewById(ViewIds.public_chat_room_name)).setText(room.getTitle());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chat built here carries only the ROOM type and the room id.
                    CommunicationsChat chat = new CommunicationsChat();
                    chat.setType(CommunicationsChat.ChatType.ROOM);
                    chat.setChatId(room.getRid());
                    roomSelectionListener.onChatSelected(chat);
                }
            });
            list.addView(row);
        }
    }
}
