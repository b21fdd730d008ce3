package com.galbeto.sdk.events;

/**
 * The user asked to search with the criteria now in the search params manager.
 */
public class SearchEvent {
}
