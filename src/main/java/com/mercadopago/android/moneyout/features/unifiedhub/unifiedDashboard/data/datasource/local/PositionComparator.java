/*
 * Orders ProfileItem elements by ascending position; an element that is not a ProfileItem throws
 * ClassCastException.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.local;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PositionComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        // compareValues places a null position before any non-null one.
        return ComparisonsKt.compareValues(((ProfileItem) t).getPosition(), ((ProfileItem) t2).getPosition());
    }
}
