/*
 * Carries a new screen name to the server, which answers with FunnelData.
 */
package tn.phoenix.api.actions;

import tn.network.core.models.data.funnel.FunnelData;

/**
 * Changes the signed-in user's screen name.
 */
public class FunnelAction extends ServerAction<FunnelData> {

    private final String screenName;

    public FunnelAction(String screenName) {
        this.screenName = screenName;
        // The name is also kept as the action's tag, which is transient in ServerAction.
        setTag(screenName);
    }

    public FunnelData getFunnelData() {
        return getData();
    }
}
