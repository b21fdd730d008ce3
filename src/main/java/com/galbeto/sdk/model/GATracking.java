package com.galbeto.sdk.model;

/**
 * The names of tracked pages and events (the analytics stand-in records them).
 */
public final class GATracking {

    private GATracking() {
    }

    public enum Pages {
        COMMUNICATION, COMMUNICATIONS_LANDSCAPE, HOMEPAGE, LIKE_OR_NOT, PHOTO_AFTER_REG, PROFILE_SELF, QUIZ, SEARCH_CRITERIAS
    }

    public enum Category {
        BOTTOM_MENU_LIKE, BOTTOM_MENU_SKIP_PROFILE, SELF_PROFILE, USER_PROFILE
    }

    public enum Action {
        CLICK
    }

    public enum Label {
        BODY_BUTTON, CHILDREN_BUTTON, DRINK_BUTTON, HEIGHT_BUTTON, LIKE_BUTTON, LIKE_OR_NOT_PROFILE_BUTTON,
        MATERIAL_STATUS_BUTTON, PAYMENT_FROM_LIKE_OR_NOT, SKIP_BUTTON, SMOKE_BUTTON, USER_ACTION_CHAT, USER_ACTION_WINK
    }

    public enum CustomEvent {
        LIKEORNOT_CLICK_PAYBANNER_OK, LIKEORNOT_CLICK_PROFILEINFO_OK, SEARCHLIST_CLICK_CHATICON_OK,
        SEARCHLIST_CLICK_WINKICON_OK, VIA_LIKEGALLERY_OK, VIA_PAYMENT_TRACK
    }
}
