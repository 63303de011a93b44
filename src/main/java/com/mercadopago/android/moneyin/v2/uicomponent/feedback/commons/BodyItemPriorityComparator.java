/*
 * Comparator that orders body items by ascending integer priority and also accepts null items.
 */
package com.mercadopago.android.moneyin.v2.uicomponent.feedback.commons;

import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.BodyItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class BodyItemPriorityComparator implements Comparator<BodyItem> {

    @Override
    public final int compare(BodyItem o1, BodyItem o2) {
        // Each side becomes its boxed priority, or null for a null item. compareValues puts null
        // before any value and treats two nulls as equal, so priorities 3 against 1 give a
        // positive result and null against 1 a negative one.
        return ComparisonsKt.compareValues(o1 != null ? Integer.valueOf(o1.getPriority()) : null,
            o2 != null ? Integer.valueOf(o2.getPriority()) : null);
    }
}
