package com.galbeto.sdk.events.likeornot;

/**
 * The like-or-not photo screen's profile button was tapped: the shown user's profile opens.
 */
public class ProfileOkEvent {
}
