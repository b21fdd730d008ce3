/*
 * Caches the album-name text view of a photo grid header for view reuse.
 */
package com.galbeto.sdk.ui.adapter;

import android.widget.TextView;

public class AlbumHeaderHolder {
  TextView albumNameView;
}
