/*
 * Compares ProfileItem objects by name, with the delegate comparator given at construction
 * deciding the final order.
 */
package com.mercadopago.android.moneyout.features.search.domain.usecases;

import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem;

import java.util.Comparator;

public final class ProfileItemNameSortComparator implements Comparator {
    public final Comparator delegate;

    public ProfileItemNameSortComparator(Comparator comparator) {
        this.delegate = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        String name = ((ProfileItem) a).getName();
        // A null name is treated as an empty string, so the delegate sees only non-null names and
        // null ties with empty.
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
