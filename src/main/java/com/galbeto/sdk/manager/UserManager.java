package com.galbeto.sdk.manager;

import com.galbeto.sdk.DatingApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tn.network.core.models.data.LikeOrNotUser;
import tn.network.core.models.data.Media;
import tn.network.core.models.data.profile.Profile;

/**
 * Keeps one profile per user id, made from the partial data lists give.
 */
public class UserManager {

    private final DatingApplication application;
    private final Map<String, Profile> profiles = new HashMap<>();

    public UserManager(DatingApplication application) {
        this.application = application;
    }

    public Profile getProfile(LikeOrNotUser user) {
        Profile profile = profiles.get(user.getId());
        if (profile == null) {
            List<Media> media = new ArrayList<>();
            for (String url : user.getPhotos()) {
                media.add(new Media(url, url));
            }
            profile = new Profile(user.getId(), user.getLogin(), user.getAge(), media);
            profiles.put(user.getId(), profile);
        }
        return profile;
    }

    public Profile getCurrentUser() {
        return profiles.get(application.getSession().getUserId());
    }
}
