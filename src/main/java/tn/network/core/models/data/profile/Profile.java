package tn.network.core.models.data.profile;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.Media;

/**
 * A user's profile: partial as lists give it, full once the server sent it on request.
 */
public class Profile {

    private String id;
    private String login;
    private int age;
    private boolean fullProfile;
    private boolean blockedUser;
    private List<Media> media = new ArrayList<>();
    private Buttons buttons = new Buttons();

    private Profile() {
    }

    public Profile(String id, String login, int age, List<Media> media) {
        this.id = id;
        this.login = login;
        this.age = age;
        this.media = media;
    }

    public String getId() {
        return id;
    }

    public String getLogin() {
        return login;
    }

    public int getAge() {
        return age;
    }

    public boolean isFullProfile() {
        return fullProfile;
    }

    public boolean isBlockedUser() {
        return blockedUser;
    }

    public void setBlockedUser(boolean blockedUser) {
        this.blockedUser = blockedUser;
    }

    public List<Media> getMedia() {
        return media;
    }

    public List<Media> getPhotos() {
        return media;
    }

    public Buttons getButtons() {
        return buttons;
    }

    /** The user action buttons' states. */
    public static class Buttons {

        private Button wink = new Button();

        public Button getWink() {
            return wink;
        }
    }

    public static class Button {

        private boolean activated;

        public boolean isActivated() {
            return activated;
        }

        public void setActivated(boolean activated) {
            this.activated = activated;
        }
    }
}
