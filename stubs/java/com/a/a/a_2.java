package com.a.a;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an obfuscated RecyclerView adapter library (com.a.a.a_2), which no registry serves:
 * written from the app's callers. A list of items under an optional header view: a(List) sets the
 * items, b(position) gives one, e() the header (null: none), c(parent, type) makes the header's
 * holder, d(parent, type) an item's, and a(holder, position) binds the item at position.
 */
public abstract class a_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEADER = -2;
    public static final int TYPE_ITEM = -1;

    private List<?> items = new ArrayList<>();
    private View header;

    public void a(List<?> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void a(View header) {
        this.header = header;
        notifyDataSetChanged();
    }

    public Object b(int position) {
        return items.get(position);
    }

    public Object e() {
        return header;
    }

    private int headerCount() {
        return header == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return items.size() + headerCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount() ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_HEADER ? c(parent, viewType) : d(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            a(holder, position - headerCount());
        }
    }

    protected abstract RecyclerView.ViewHolder c(ViewGroup parent, int viewType);

    public abstract RecyclerView.ViewHolder d(ViewGroup parent, int viewType);

    public abstract void a(RecyclerView.ViewHolder holder, int position);
}
