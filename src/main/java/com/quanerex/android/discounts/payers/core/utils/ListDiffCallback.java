/*
 * Gives RecyclerView's DiffUtil the sizes of two lists and compares their items with equals. An
 * item counts as the same item exactly when it is equal, and equal items are also reported as
 * unchanged.
 */
package com.quanerex.android.discounts.payers.core.utils;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class ListDiffCallback extends DiffUtil.Callback {

    public final List oldList;
    public final List newList;

    public ListDiffCallback(final List<Object> oldList, final List<Object> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public final int getOldListSize() {
        return oldList.size();
    }

    @Override
    public final int getNewListSize() {
        return newList.size();
    }

    @Override
    public final boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
        // Same result as areItemsTheSame; the old list must not hold null items, since equals is called on them.
        return areItemsTheSame(oldItemPosition, newItemPosition);
    }

    @Override
    public final boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
        // Both positions must be within their own lists. For example, old item "a" at 0 and new
        // item "a" at 2 match.
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }
}
