/*
 * Orders PhoneContactModel objects by name using Kotlin's compareValues, which treats a null name
 * as smaller than any non-null name; objects of other types fail the cast.
 */
package com.mercadopago.android.moneyout.features.search.domain.usecases;

import java.util.Comparator;

import com.mercadopago.android.moneyout.features.dashboard.domain.models.PhoneContactModel;

import kotlin.comparisons.ComparisonsKt;

public final class DashboardItemComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((PhoneContactModel) a).getName(), ((PhoneContactModel) b).getName());
    }
}
