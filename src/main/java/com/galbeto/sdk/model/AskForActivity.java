package com.galbeto.sdk.model;

/**
 * A photo request: asked for a photo, or the asked photo uploaded.
 */
public class AskForActivity extends NotificationData {
}
