/*
 * Wraps a private SharedPreferences file named "preferences". Flags read false and the counter 0
 * until first written. Writes use apply, so they reach disk in the background while reads in this
 * process see them at once.
 */
package com.galbeto.sdk.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's counters and remembered flags, kept in shared preferences.
 */
public class PreferenceManager {

    private static final String PROFILE_OPEN_COUNT = "profile_open_count";

    private final SharedPreferences preferences;

    public PreferenceManager(Context context) {
        preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    public void setQuizShown() {
        preferences.edit().putBoolean("quiz_shown", true).apply();
    }

    public boolean isSwipeHintShown() {
        return preferences.getBoolean("swipe_hint_shown", false);
    }

    public void setSwipeHintShown() {
        preferences.edit().putBoolean("swipe_hint_shown", true).apply();
    }

    public int getProfileOpenCount() {
        return preferences.getInt(PROFILE_OPEN_COUNT, 0);
    }

    public void countProfileOpen() {
        // An unset counter reads 0, so the first call stores 1.
        preferences.edit().putInt(PROFILE_OPEN_COUNT, getProfileOpenCount() + 1).apply();
    }
}
