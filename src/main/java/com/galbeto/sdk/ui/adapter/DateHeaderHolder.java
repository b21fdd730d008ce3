package com.galbeto.sdk.ui.adapter;

import android.widget.TextView;

/**
 * Tag on a header view, so recycled headers skip findViewById.
 */
public class DateHeaderHolder {
  TextView dateView;
}
