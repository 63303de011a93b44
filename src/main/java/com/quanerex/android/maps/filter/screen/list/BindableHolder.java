/*
 * Base view holder that lets FilterListAdapter bind any row with a single bind(Object) call, with
 * each subclass casting the object to the type it expects.
 */
package com.quanerex.android.maps.filter.screen.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BindableHolder extends RecyclerView.ViewHolder {

    public BindableHolder(final View itemView) {
        super(itemView);
    }

    public abstract void bind(Object object);
}
