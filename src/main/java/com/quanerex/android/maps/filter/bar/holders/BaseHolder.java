package com.quanerex.android.maps.filter.bar.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base Component View Holders, items of the recycler view handled in the adapter
 */
abstract public class BaseHolder extends RecyclerView.ViewHolder {
    /**
     * Subclasses inflate their own layout and pass its root view here.
     */
    public BaseHolder(final View itemView) {
        super(itemView);
    }
}
