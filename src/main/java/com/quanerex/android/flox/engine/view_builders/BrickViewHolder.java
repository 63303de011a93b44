package com.quanerex.android.flox.engine.view_builders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the paginated list: holds a brick's view, or the loading cell's view.
 */
public final class BrickViewHolder extends RecyclerView.ViewHolder {

    public BrickViewHolder(final View itemView) {
        super(itemView);
    }
}
