package tn.phoenix.api.actions;

import java.util.List;

import tn.network.core.models.data.MatchesUser;

/**
 * Asks for the users of one of the signed-in user's lists: "matches" or "favorites".
 */
public class UserListAction extends ServerAction<List<MatchesUser>> {

    private final String list;

    public UserListAction(String list) {
        this.list = list;
    }

    public String getList() {
        return list;
    }
}
