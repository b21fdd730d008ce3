package tn.network.core.models.data;

import java.util.Date;

/**
 * A user who liked the signed-in user, and when (ms).
 */
public class WhoLikedMeUser {

    private String id;
    private long time;

    public String getId() {
        return id;
    }

    public Date getTime() {
        return new Date(time);
    }
}
