package com.galbeto.sdk.events;

/**
 * The own profile's header in a side menu was tapped.
 */
public class BusEventProfileHeaderClick {
}
