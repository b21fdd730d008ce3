/*
 * Provides the side menu's list rows from a list of menu items. An item whose type equals "HEADER"
 * is drawn with the one header view given at construction. Every other item is a row of icon,
 * title and counter inflated from the menu item layout. The two view types keep ListView from
 * handing a header as convertView to a normal row, or the other way round.
 */
package com.galbeto.sdk.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.model.SlideMenuItem;

import java.util.List;

/**
 * The side menu's rows: the header view for the HEADER row, an icon, title and counter for the
 * others.
 */
public class LeftMenuAdapter extends BaseAdapter {

    private final Context context;
    private final List<SlideMenuItem> items;
    private final View headerView;

    public LeftMenuAdapter(Context context, List<SlideMenuItem> items, View headerView) {
        this.context = context;
        this.items = items;
        this.headerView = headerView;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SlideMenuItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are stable only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The constant is compared against the type, so an item with a null type counts as a
        // normal row (type 1).
        return "HEADER".equals(getItem(position).getType()) ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SlideMenuItem item = getItem(position);
        if (getItemViewType(position) == 0) {
            // The same header view instance is returned each time and convertView is ignored, so
            // the list holds at most one header.
            return headerView;
        }
        // ListView gives only a view of the same type as convertView, so a reused view is always a
        // menu row with these three children.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(LayoutResourceIds.side_menu_item, parent, false);
        ((TextView) row.findViewById(ViewIds.menu_item_title)).setText(item.getTitle());
        ((ImageView) row.findViewById(ViewIds.menu_item_icon_left)).setImageResource(item.getIcon());
        TextView counter = (TextView) row.findViewById(ViewIds.menu_item_counter);
        counter.setText(String.valueOf(item.getCounter()));
        // The counter hides for 0 and for negative counts; for example 3 shows "3" and 0 hides it.
        counter.setVisibility(item.getCounter() > 0 ? View.VISIBLE : View.GONE);
        return row;
    }
}
