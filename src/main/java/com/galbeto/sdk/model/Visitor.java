package com.galbeto.sdk.model;

/**
 * A visit of another user to the own profile.
 */
public class Visitor extends NotificationData {
}
