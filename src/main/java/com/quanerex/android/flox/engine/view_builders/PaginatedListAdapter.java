/*
 * A RecyclerView adapter for a paginated list of bricks. Each distinct brick type gets the view
 * type equal to its index in types, and that list only grows, so view types stay stable across
 * pages. While hasMore is set, one position past the last brick shows a loading cell with view
 * type -2. The paginated list's reload and append listeners edit bricks and hasMore directly, then
 * notify.
 */
package com.quanerex.android.flox.engine.view_builders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.LayoutIds;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PaginatedListAdapter extends RecyclerView.Adapter {
    public final Flox flox;
    /**
     * When this is true and the list is non-empty, getItemCount adds the loading row.
     */
    public boolean hasMore;
    public final ArrayList types;
    public final ArrayList bricks = new ArrayList();

    public PaginatedListAdapter(Flox flox) {
        this.types = new ArrayList();
        this.flox = flox;
    }

    public final void addTypes(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            FloxBrick floxBrick = (FloxBrick) it.next();
            ArrayList arrayList = this.types;
            // Duplicates are skipped, so a type keeps its first index; for example, types A, B, A
            // give A=0 and B=1.
            if (!arrayList.contains(floxBrick.getType())) {
                arrayList.add(floxBrick.getType());
            }
        }
    }

    // One extra item for the loading cell while more pages can be loaded.
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        ArrayList arrayList = this.bricks;
        // An empty list shows no loading row, even when hasMore is set.
        if (arrayList.isEmpty()) {
            return 0;
        }
        int size = arrayList.size();
        return this.hasMore ? size + 1 : size;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i2) {
        ArrayList arrayList = this.bricks;
        // Positions inside the list map to their brick's type index; the position just past the
        // end, with hasMore set, is the loading cell.
        if (i2 < arrayList.size() || !this.hasMore) {
            return this.types.indexOf(((FloxBrick) arrayList.get(i2)).getType());
        }
        return -2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        String str;
        BrickViewHolder brickViewHolder = (BrickViewHolder) viewHolder;
        if (brickViewHolder.getItemViewType() == -2) {
            str = "flox_loading_cell";
        } else {
            FloxBrick floxBrick = (FloxBrick) this.bricks.get(i2);
            this.flox.bindBrick(brickViewHolder.itemView, floxBrick);
            str = floxBrick.getId();
        }
        // Each row is tagged with its brick id, or with a fixed marker for the loading cell.
        brickViewHolder.itemView.setTag(str);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        View inflate;
        if (-2 == i2) {
            inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.flox_paginated_list_loading, viewGroup, false);
        } else {
            // The view type is an index into types, so the type name is recovered and built into a
            // fresh brick view.
            String str = (String) this.types.get(i2);
            Flox flox = this.flox;
            View buildBrick = flox.buildBrick(str);
            // A null build result becomes an empty View, because a ViewHolder needs a non-null
            // item view.
            inflate = buildBrick == null ? new View(viewGroup.getContext()) : buildBrick;
        }
        return new BrickViewHolder(inflate);
    }
}
