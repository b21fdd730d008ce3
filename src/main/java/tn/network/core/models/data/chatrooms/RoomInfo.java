package tn.network.core.models.data.chatrooms;

/**
 * A public chat room as the server lists it.
 */
public class RoomInfo {

    private String rid;
    private String title;

    public String getRid() {
        return rid;
    }

    public String getTitle() {
        return title;
    }
}
