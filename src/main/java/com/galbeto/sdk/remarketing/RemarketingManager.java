package com.galbeto.sdk.remarketing;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.profile.Profile;

/**
 * Stand-in for the remarketing service: records each placement shown, sends nothing.
 */
public class RemarketingManager {

    public enum RemarketingPlacement {
        LIKE_OR_NOT, PROFILE
    }

    private final List<RemarketingPlacement> shown = new ArrayList<>();

    public void showPlacement(RemarketingPlacement placement, Profile user, boolean force) {
        shown.add(placement);
    }

    public List<RemarketingPlacement> getShownPlacements() {
        return shown;
    }
}
