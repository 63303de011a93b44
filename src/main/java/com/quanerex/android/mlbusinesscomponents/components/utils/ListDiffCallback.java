/*
 * Compares an old list and a new list position by position for DiffUtil: a delegates to b, which
 * tests element equality with equals, while d and e report the new and old list sizes.
 */
package com.quanerex.android.mlbusinesscomponents.components.utils;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class ListDiffCallback extends DiffUtil.Callback {
    public final List oldItems;
    public final List newItems;

    public ListDiffCallback(List<Object> oldItems, List<Object> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public final boolean a(int oldItemPosition, int newItemPosition) {
        return b(oldItemPosition, newItemPosition);
    }

    @Override
    public final boolean b(int oldItemPosition, int newItemPosition) {
        // equals is called on the old element, so a null entry in oldItems throws
        // NullPointerException.
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }

    @Override
    public final int d() {
        return newItems.size();
    }

    @Override
    public final int e() {
        return oldItems.size();
    }
}
