package tn.phoenix.api.actions;

import tn.network.core.models.data.LikeOrNotData;

/**
 * Asks for the like-or-not users the signed-in user has not voted on yet.
 */
public class LikeOrNotUsersAction extends ServerAction<LikeOrNotData> {
}
