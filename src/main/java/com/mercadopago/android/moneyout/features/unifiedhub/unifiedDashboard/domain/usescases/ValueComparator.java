/*
 * Orders PhoneContactModel objects by their name field using Kotlin's compareValues, where a null
 * name sorts before any non-null name.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases;

import java.util.Comparator;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.PhoneContactModel;

import kotlin.comparisons.ComparisonsKt;

public final class ValueComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((PhoneContactModel) first).name, ((PhoneContactModel) second).name);
    }

}
