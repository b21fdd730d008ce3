package tn.network.core.models.data;

import java.util.List;

import tn.network.core.models.data.profile.Profile;

/**
 * One page of search results and whether more pages remain.
 */
public class SearchResult {

    private List<Profile> profiles;
    private boolean more;

    public List<Profile> getProfiles() {
        return profiles;
    }

    public boolean hasMore() {
        return more;
    }
}
