/*
 * Holds the user photo section that a who-liked-me grid cell displays.
 */
package com.galbeto.sdk.ui.adapter;

import com.galbeto.sdk.ui.widget.FilteredUserPhotoSection;

public class PhotoSectionHolder {
  public FilteredUserPhotoSection photoSection;
}
