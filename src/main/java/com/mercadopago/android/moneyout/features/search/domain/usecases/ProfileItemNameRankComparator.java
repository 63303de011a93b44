/*
 * Ranks ProfileItem objects by name, passing both names to the delegate comparator that defines
 * the string order.
 */
package com.mercadopago.android.moneyout.features.search.domain.usecases;

import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem;

import java.util.Comparator;

public final class ProfileItemNameRankComparator implements Comparator {
    public final Comparator delegate;

    public ProfileItemNameRankComparator(Comparator comparator) {
        this.delegate = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        String name = ((ProfileItem) a).getName();
        // Null names are replaced with empty strings before the comparison, so null and empty
        // names compare equal.
        if (name == null) {
            name = "";
        }
        String name2 = ((ProfileItem) b).getName();
        if (name2 == null) {
            name2 = "";
        }
        return this.delegate.compare(name, name2);
    }
}
