package com.galbeto.sdk.events;

/**
 * The answer to a runtime permission request.
 */
public class PermissionResultEvent {

    private final int[] grantResults;

    public PermissionResultEvent(int[] grantResults) {
        this.grantResults = grantResults;
    }

    public int[] getGrantResults() {
        return grantResults;
    }
}
