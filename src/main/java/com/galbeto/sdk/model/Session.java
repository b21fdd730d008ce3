/*
 * Keeps the signed-in AuthData in memory and mirrors it as Gson JSON under one preferences key, so
 * the constructor restores what the last signIn stored. signIn and signOut change the field first
 * and then write with apply, which does not block. The getters read only the field and return null
 * when signed out, or a new SplitConfig.
 */
package com.galbeto.sdk.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import tn.network.core.models.data.AuthData;
import tn.network.core.models.data.SplitConfig;

/**
 * The signed-in state, kept in shared preferences across restarts: the session token, the user's
 * id and the split config the server gave with the sign-in.
 */
public class Session {

    private static final String KEY_AUTH = "auth";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    private AuthData auth;

    public Session(Context context) {
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
        // With nothing stored, getString returns null and Gson's fromJson gives null for null
        // input, so a fresh install starts signed out.
        auth = gson.fromJson(preferences.getString(KEY_AUTH, null), AuthData.class);
    }

    public boolean isLoggedIn() {
        return auth != null;
    }

    public void signIn(AuthData auth) {
        this.auth = auth;
        preferences.edit().putString(KEY_AUTH, gson.toJson(auth)).apply();
    }

    public void signOut() {
        auth = null;
        preferences.edit().remove(KEY_AUTH).apply();
    }

    public String getToken() {
        return auth == null ? null : auth.getToken();
    }

    public String getUserId() {
        return auth == null ? null : auth.getUserId();
    }

    public SplitConfig getSplitConfig() {
        return auth == null || auth.getSplitConfig() == null ? new SplitConfig() : auth.getSplitConfig();
    }
}
