package com.galbeto.sdk.events;

/**
 * An app-wide event on the application's bus.
 */
public class AppEvent {
}
