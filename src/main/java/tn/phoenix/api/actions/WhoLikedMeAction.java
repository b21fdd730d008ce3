package tn.phoenix.api.actions;

import java.util.List;

import tn.network.core.models.data.WhoLikedMeUser;

/**
 * Asks for a page of the users who liked the signed-in user, newest first.
 */
public class WhoLikedMeAction extends ServerAction<List<WhoLikedMeUser>> {

    private final int offset;
    private final int limit;

    public WhoLikedMeAction(int offset, int limit) {
        this.offset = offset;
        this.limit = limit;
    }
}
