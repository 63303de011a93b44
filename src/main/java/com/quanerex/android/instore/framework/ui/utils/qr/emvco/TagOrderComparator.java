/*
 * Raw Comparator that sorts ISTag objects by ascending getOrder value.
 */
package com.quanerex.android.instore.framework.ui.utils.qr.emvco;

import com.quanerex.android.instore.framework.model.qr.emvco.ISTag;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TagOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // compareValues from the Kotlin standard library puts null before any non-null value.
        // Anything that is not an ISTag causes a ClassCastException.
        return ComparisonsKt.compareValues(((ISTag) obj).getOrder(), ((ISTag) obj2).getOrder());
    }
}
