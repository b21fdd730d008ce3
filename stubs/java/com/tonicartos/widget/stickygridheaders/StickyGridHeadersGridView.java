package com.tonicartos.widget.stickygridheaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the sticky-grid-headers library's grid view, which no registry serves: a grid of
 * three columns; with an s adapter, each group of items (equal header ids) starts a new row
 * with the group's header in a row of its own. The grid takes a row's height from its last cell, so
 * the empty cells that fill a row are as tall as the cell before them.
 */
public class StickyGridHeadersGridView extends GridView {

    private static final int COLUMNS = 3;

    public StickyGridHeadersGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(COLUMNS);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter instanceof s ? new HeadersAdapter((s) adapter) : adapter);
    }

    /** The cells: an item position, a header (-1 - position of its first item) or an empty cell. */
    private static class HeadersAdapter extends BaseAdapter {

        private static final int EMPTY = Integer.MIN_VALUE;

        private final s adapter;
        private final List<Integer> cells = new ArrayList<>();

        HeadersAdapter(s adapter) {
            this.adapter = adapter;
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
            index();
        }

        @Override
        public void notifyDataSetChanged() {
            index();
            super.notifyDataSetChanged();
        }

        private void index() {
            cells.clear();
            for (int i = 0; i < adapter.getCount(); i++) {
                if (i == 0 || adapter.a(i) != adapter.a(i - 1)) {
                    fillRow();
                    cells.add(-1 - i);
                    fillRow();
                }
                cells.add(i);
            }
        }

        private void fillRow() {
            while (cells.size() % COLUMNS != 0) {
                cells.add(EMPTY);
            }
        }

        @Override
        public int getCount() {
            return cells.size();
        }

        @Override
        public Object getItem(int position) {
            return cells.get(position) >= 0 ? adapter.getItem(cells.get(position)) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            int cell = cells.get(position);
            return cell >= 0 ? 0 : cell == EMPTY ? 2 : 1;
        }

        @Override
        public boolean isEnabled(int position) {
            return cells.get(position) >= 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int cell = cells.get(position);
            if (cell >= 0) {
                return adapter.getView(cell, convertView, parent);
            }
            if (cell != EMPTY) {
                return adapter.a(-1 - cell, convertView, parent);
            }
            View empty = convertView != null ? convertView : new EmptyCell(parent.getContext());
            empty.forceLayout();
            return empty;
        }
    }

    /** An empty cell as tall as the cell before it in its row (never the first of a row). */
    private static class EmptyCell extends View {

        EmptyCell(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            ViewGroup grid = (ViewGroup) getParent();
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                    grid.getChildAt(grid.indexOfChild(this) - 1).getMeasuredHeight());
        }
    }
}
