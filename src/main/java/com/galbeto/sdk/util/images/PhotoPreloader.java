package com.galbeto.sdk.util.images;

import android.content.Context;

import com.galbeto.sdk.util.ImageLoader;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import tn.network.core.models.data.LikeOrNotUser;
import tn.network.core.models.data.Photo;

/**
 * Fetches ahead, through ImageLoader, the photos of the users around the shown one: the shown
 * user's first three photos and the next user's first two. A photo stays queued until its fetch
 * starts.
 */
public class PhotoPreloader {

    private List<LikeOrNotUser> users;
    private final Set<String> queued = Collections.synchronizedSet(new LinkedHashSet<String>());

    public PhotoPreloader(Context context, List<LikeOrNotUser> users) {
        this.users = users;
    }

    public void setUsers(List<LikeOrNotUser> users) {
        this.users = users;
    }

    public void preload(int position) {
        preloadPhoto(position, 0);
        preloadPhoto(position, 1);
        preloadPhoto(position + 1, 0);
    }

    /** Queues the user's photo at index (and the one after it, which paging shows next). */
    public void preloadPhoto(int position, int index) {
        if (position >= 0 && position < users.size() && !users.get(position).isPayment()) {
            List<Photo> photos = users.get(position).getProfile().getPhotos();
            for (int i = index; i < Math.min(index + 2, photos.size()); i++) {
                if (queued.add(photos.get(i).getUrl())) {
                    ImageLoader.fetchAhead(photos.get(i).getUrl(), queued);
                }
            }
        }
    }

    /** The queued photos whose fetch has not started are not fetched. */
    public void clear() {
        queued.clear();
    }

    public void cancel() {
        clear();
    }
}
