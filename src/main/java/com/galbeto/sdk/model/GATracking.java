package com.galbeto.sdk.model;

/**
 * The names of tracked pages.
 */
public final class GATracking {

    public enum Pages {
        PHOTO_AFTER_REG
    }
}
