/*
 * Orders filter options so those with defaultChecked true come first, then false, with null last.
 */
package com.quanerex.android.cash_rails.map.presentation.filter.filterbar;

import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterOptionAttrs;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FilterBottomSheetComparator implements Comparator<FilterOptionAttrs> {
    @Override // java.util.Comparator
    public final int compare(FilterOptionAttrs first, FilterOptionAttrs other) {
        FilterOptionAttrs second = other;
        second.getClass();
        Boolean secondDefaultChecked = second.getDefaultChecked();
        first.getClass();
        // The arguments are swapped to reverse Kotlin's ascending, nulls-first order. For example,
        // if first is true and second is false, compareValues(false, true) returns -1, so first
        // sorts earlier.
        return ComparisonsKt.compareValues(secondDefaultChecked, first.getDefaultChecked());
    }
}
