package tn.network.core.models.data.profile;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.Photo;
import tn.network.core.models.data.Video;

/**
 * A user's profile as the server sends it.
 */
public class Profile {

    private String id;
    private String login;
    private List<Photo> photos = new ArrayList<>();
    private List<Video> videos = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getLogin() {
        return login;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public List<Video> getVideos() {
        return videos;
    }
}
