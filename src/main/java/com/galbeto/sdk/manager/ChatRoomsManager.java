package com.galbeto.sdk.manager;

import com.galbeto.sdk.BoolIds;
import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.StringIds;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.chatrooms.RoomInfo;
import tn.phoenix.api.actions.rpc.chatrooms.RoomsListAction;

/**
 * The chat rooms from the server and the room being shown.
 */
public class ChatRoomsManager {

    private final DatingApplication application;
    private final List<RoomInfo> rooms = new ArrayList<>();
    private String currentRoomId;

    public ChatRoomsManager(DatingApplication application) {
        this.application = application;
        application.getNetworkManager().register(this);
    }

    /** Whether the app offers chat rooms (the other tab's first row). */
    public boolean isEnabled() {
        return application.getResources().getBoolean(BoolIds.chat_rooms_enabled);
    }

    /** The single room's title, else the chat room row's name. */
    public String getTitle() {
        return hasSingleRoom() ? rooms.get(0).getTitle() : application.getString(StringIds.side_navigation_chat_room);
    }

    /** The rooms list as a remote call, whose answer the other tab's menu waits for. */
    public void requestRoomsList() {
        application.getNetworkManager().executeRpc(new RoomsListAction());
    }

    public void requestRooms() {
        application.getNetworkManager().execute(new RoomsListAction());
    }

    public void onServerAction(RoomsListAction action) {
        if (action.isSuccess()) {
            rooms.clear();
            rooms.addAll(action.getData().getRooms());
        }
    }

    public List<RoomInfo> getRooms() {
        return rooms;
    }

    public boolean hasSingleRoom() {
        return rooms.size() == 1;
    }

    public void setCurrentRoom(String roomId) {
        currentRoomId = roomId;
    }

    public String getRoomTitle() {
        for (RoomInfo room : rooms) {
            if (room.getRid().equals(currentRoomId)) {
                return room.getTitle();
            }
        }
        return null;
    }
}
