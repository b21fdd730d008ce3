package com.galbeto.sdk.ui.adapter.rv;

import android.support.v7.widget.RecyclerView;

/**
 * A recycler list of profiles.
 */
public abstract class ProfileRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
