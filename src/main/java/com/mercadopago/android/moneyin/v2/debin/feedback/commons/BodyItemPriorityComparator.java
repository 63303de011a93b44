/*
 * Orders body items by ascending priority, treating a null item as having no priority.
 */
package com.mercadopago.android.moneyin.v2.debin.feedback.commons;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class BodyItemPriorityComparator implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        BodyItem first = (BodyItem) object;
        Integer firstPriority = first != null ? Integer.valueOf(first.getPriority()) : null;
        BodyItem second = (BodyItem) object2;
        Integer secondPriority = second != null ? Integer.valueOf(second.getPriority()) : null;
        // compareValues ranks null below any number, so a null item sorts first. Priorities 3 and
        // 1 give a positive result, which puts the priority-1 item ahead.
        return ComparisonsKt.compareValues(firstPriority, secondPriority);
    }
}
