/*
 * Event with no fields; its type alone carries the signal.
 */
package com.galbeto.sdk.events;

public class RemarketingUpdatedEvent {
}
