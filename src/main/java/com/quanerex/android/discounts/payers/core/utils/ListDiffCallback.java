package com.quanerex.android.discounts.payers.core.utils;

import androidx.recyclerview.widget.s;

import java.util.List;

/**
 * Items are compared only by equals, so both comparisons give the same answer.
 */
public class ListDiffCallback extends s.b {

    public final List oldList;
    public final List newList;

    public ListDiffCallback(final List<Object> oldList, final List<Object> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public final int e() {
        return oldList.size();
    }

    @Override
    public final int d() {
        return newList.size();
    }

    @Override
    public final boolean a(final int oldItemPosition, final int newItemPosition) {
        // Same result as b; the old list must not hold null items, since equals is called on them.
        return b(oldItemPosition, newItemPosition);
    }

    @Override
    public final boolean b(final int oldItemPosition, final int newItemPosition) {
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }
}
