/*
 * Orders ShortcutResponse objects by rank, lowest first, using compareValues, which puts a null
 * rank before any non-null one. Arguments that are not ShortcutResponse fail the cast.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.repository;

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.model.ShortcutResponse;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ShortcutRankComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((ShortcutResponse) first).getRank(), ((ShortcutResponse) second).getRank());
    }
}
