/*
 * Orders component objects by ascending ordinal using Kotlin's compareValues, which places a null
 * before any value. A non-ComponentObject argument fails the cast.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui;

import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.ComponentObject;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class OrdinalComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((ComponentObject)a).getOrdinal(), ((ComponentObject)b).getOrdinal());
    }
}
