package com.galbeto.sdk.events;

/**
 * A panel over the screen opened (true) or closed (false); the home hides its tab bar while one is open.
 */
public class ConnectionStateEvent {

    private final boolean active;

    public ConnectionStateEvent(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
