package tn.phoenix.api.actions;

/**
 * Votes on a like-or-not user: like (true) or skip (false).
 */
public class LikeOrNotVoteAction extends ServerAction<Boolean> {

    private final String userId;
    private final boolean like;

    public LikeOrNotVoteAction(String userId, boolean like) {
        this.userId = userId;
        this.like = like;
    }
}
