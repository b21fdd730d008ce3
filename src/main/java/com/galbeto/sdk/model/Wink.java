package com.galbeto.sdk.model;

/**
 * A wink another user sent.
 */
public class Wink extends NotificationData {
}
