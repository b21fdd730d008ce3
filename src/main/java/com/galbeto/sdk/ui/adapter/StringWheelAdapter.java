package com.galbeto.sdk.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbeto.sdk.ColorIds;

/**
 * A wheel of strings that colours the row at selectedIndex and sets every row's typeface.
 */
public class StringWheelAdapter extends kankan.wheel.widget.adapters.c<String> {
  protected int selectedIndex;
  protected int currentPosition;
  public StringWheelAdapter(Context context, String[] items, int selectedIndex) {
    super(context, items);
    this.selectedIndex = selectedIndex;
    a(16);
  }

  @Override protected void a(TextView textView) {
    super.a(textView);
    if (currentPosition == selectedIndex) {
      textView.setTextColor(c_3.getResources().getColor(ColorIds.wheel_text_selected));
    }
    textView.setTypeface(Typeface.SANS_SERIF);
  }

  @Override public View a(int index, View cachedView, ViewGroup parent) {
    // Stored before delegating, because a(TextView) compares this field, not its own argument,
    // with selectedIndex.
    currentPosition = index;
    return super.a(index, cachedView, parent);
  }
}
