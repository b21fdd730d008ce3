package com.galbeto.sdk.events;

/**
 * The search results changed: lists showing them refresh.
 */
public class RefreshSearchResultsEvent {
}
