/*
 * Orders ProfileItem objects by ascending position with compareValues, which puts null before
 * non-null values. Passing anything that is not a ProfileItem fails on the cast.
 */
package com.mercadopago.android.moneyout.features.dashboard.data.datasource.local;

import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ProfileItemPositionComparator implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((ProfileItem) a).getPosition(), ((ProfileItem) b).getPosition());
    }
}
