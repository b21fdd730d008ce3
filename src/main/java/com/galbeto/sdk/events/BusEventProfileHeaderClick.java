package com.galbeto.sdk.events;

/**
 * The own profile's header in a side menu was tapped: an app event, as the own profile is shown next.
 */
public class BusEventProfileHeaderClick extends AppEvent {
}
