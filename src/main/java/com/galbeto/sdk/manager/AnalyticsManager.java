package com.galbeto.sdk.manager;

import com.galbeto.sdk.model.GATracking;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the analytics service: records each tracked event, sends nothing.
 */
public class AnalyticsManager {

    private final List<String> events = new ArrayList<>();

    public void trackMainScreen() {
        events.add("main_screen");
    }

    public void trackPage(GATracking.Pages page) {
        events.add(page.name());
    }

    public List<String> getEvents() {
        return events;
    }

    public void trackEvent(GATracking.Category category, GATracking.Action action, GATracking.Label label) {
        events.add(category + "/" + action + "/" + label);
    }

    public void trackCustomEvent(GATracking.CustomEvent event) {
        events.add(String.valueOf(event));
    }
}
