package com.galbeto.sdk.events;

/**
 * The user started dragging a list.
 */
public class ScrollStartedEvent {
}
