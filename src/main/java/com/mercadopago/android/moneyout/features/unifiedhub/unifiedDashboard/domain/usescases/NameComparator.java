/*
 * Orders ProfileItem objects by name using Kotlin's compareValues, which puts a null name before
 * any non-null one and otherwise uses natural String order.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class NameComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((ProfileItem) first).getName(), ((ProfileItem) second).getName());
    }
}
