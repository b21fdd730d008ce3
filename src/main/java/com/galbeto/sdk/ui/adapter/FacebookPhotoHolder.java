/*
 * Caches a photo grid cell's image switcher and check mark for view reuse.
 */
package com.galbeto.sdk.ui.adapter;

import android.widget.ImageView;

import com.galbeto.sdk.ui.widget.ProgressImageSwitcher;

public class FacebookPhotoHolder {
  ProgressImageSwitcher photoView;
  ImageView checkMark;
}
