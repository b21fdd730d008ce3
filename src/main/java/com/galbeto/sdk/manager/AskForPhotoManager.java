/*
 * Keeps the list passed to the setter itself, not a copy, replacing the previous one; before any
 * call it holds an empty list.
 */
package com.galbeto.sdk.manager;

import com.galbeto.sdk.model.AskForActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo requests, as the activities gave them.
 */
public class AskForPhotoManager {

    private List<AskForActivity> askForPhotoActivities = new ArrayList<>();

    public void setAskForPhotoActivities(List<AskForActivity> askForPhotoActivities) {
        this.askForPhotoActivities = askForPhotoActivities;
    }
}
