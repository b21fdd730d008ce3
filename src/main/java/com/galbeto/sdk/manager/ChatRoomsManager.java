package com.galbeto.sdk.manager;

import com.galbeto.sdk.DatingApplication;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.chatrooms.RoomInfo;
import tn.phoenix.api.actions.RoomsAction;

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

    public void requestRooms() {
        application.getNetworkManager().execute(new RoomsAction());
    }

    public void onServerAction(RoomsAction action) {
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
