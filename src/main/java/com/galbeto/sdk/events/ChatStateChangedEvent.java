package com.galbeto.sdk.events;

/**
 * The chat lock state changed.
 */
public class ChatStateChangedEvent {
}
