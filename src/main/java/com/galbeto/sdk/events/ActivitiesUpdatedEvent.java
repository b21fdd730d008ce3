package com.galbeto.sdk.events;

/**
 * Posted on the app's bus when the saved activity notifications changed.
 */
public class ActivitiesUpdatedEvent {
}
