package tn.network.core.models.data;

import tn.network.core.models.data.profile.Profile;

/**
 * A user in one of the signed-in user's lists (matches, favorites).
 */
public class MatchesUser extends Profile {
}
