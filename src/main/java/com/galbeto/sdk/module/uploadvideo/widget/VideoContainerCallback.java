/*
 * Lets an implementer be asked to show the video container.
 */
package com.galbeto.sdk.module.uploadvideo.widget;

public interface VideoContainerCallback {
    void showVideoContainer();
}
