package com.galbeto.sdk.events;

/**
 * The own profile was changed on this device.
 */
public class ProfileUpdatedEvent {
}
