/*
 * Number wheel adapter from minValue to maxValue that sets every entry to sans-serif at text size
 * 16. It colours only the entry at selectedIndex with the selected-text colour. selectedIndex
 * counts entries from the first, not values, so with minValue 18 an index of 2 marks 20.
 */
package com.galbeto.sdk.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbeto.sdk.ColorIds;

import kankan.wheel.widget.adapters.NumericWheelAdapter;

public class SelectableNumericWheelAdapter extends NumericWheelAdapter {

  protected int selectedIndex;
  protected int currentPosition;
  public SelectableNumericWheelAdapter(Context context, int minValue, int maxValue, int selectedIndex) {
    super(context, minValue, maxValue);
    this.selectedIndex = selectedIndex;
    setTextSize(16);
  }

  @Override protected void configureTextView(TextView textView) {
    super.configureTextView(textView);
    // Only the selected entry gets a colour here; other entries keep what the base configuration
    // gave them.
    if (currentPosition == selectedIndex) {
      textView.setTextColor(context.getResources().getColor(ColorIds.wheel_text_selected));
    }
    textView.setTypeface(Typeface.SANS_SERIF);
  }

  @Override public View getItem(int index, View cachedView, ViewGroup parent) {
    // Stored before delegating, because configureTextView compares this field, not its own
    // argument, with selectedIndex.
    currentPosition = index;
    return super.getItem(index, cachedView, parent);
  }
}
