package tn.network.core.models.data.chatrooms;

import com.galbeto.sdk.model.ImageMailMessage;
import com.galbeto.sdk.model.MailMessage;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.profile.Profile;

/**
 * The server's answer to a chat action: the part the action asked for, plus the messages sent to
 * the user since the last answer, the chat lock state and the senders' profiles.
 */
public class ChatData {

    private List<Chat> chats = new ArrayList<>();
    // Read as image messages so that an IMB_IMAGE row finds its image; the others leave it empty.
    private List<ImageMailMessage> messages = new ArrayList<>();
    private boolean more;
    private MailMessage sent;
    private List<RoomInfo> rooms = new ArrayList<>();
    private List<ImageMailMessage> incoming = new ArrayList<>();
    private List<Profile> profiles = new ArrayList<>();
    private boolean locked;

    public List<Chat> getChats() {
        return chats;
    }

    public List<ImageMailMessage> getMessages() {
        return messages;
    }

    public boolean hasMore() {
        return more;
    }

    public MailMessage getSent() {
        return sent;
    }

    public List<RoomInfo> getRooms() {
        return rooms;
    }

    public List<ImageMailMessage> getIncoming() {
        return incoming;
    }

    public List<Profile> getProfiles() {
        return profiles;
    }

    public boolean isLocked() {
        return locked;
    }

    public static class Chat {
        private Profile user;
        private MailMessage lastMessage;
        private boolean unread;

        public Profile getUser() {
            return user;
        }

        public MailMessage getLastMessage() {
            return lastMessage;
        }

        public boolean isUnread() {
            return unread;
        }
    }
}
