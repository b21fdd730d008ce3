package com.galbeto.sdk.events;

/**
 * The shown photos changed (e.g. the user paid): adapters draw them again.
 */
public class RefreshAdapterEvent {
}
