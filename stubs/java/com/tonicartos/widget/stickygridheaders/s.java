package com.tonicartos.widget.stickygridheaders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * Stand-in for the sticky-grid-headers library's simple adapter (obfuscated name s), which no
 * registry serves: written from the app's callers. A grid adapter whose items are grouped under
 * headers: a(position) is the header id of the item (equal ids share a header), and
 * a(position, convertView, parent) the header view shown above the item's group.
 */
public interface s extends ListAdapter {

    long a(int position);

    View a(int position, View convertView, ViewGroup parent);
}
