/*
 * Sorts ProfileItem objects by name, with the delegate comparator deciding how two name strings
 * are ordered.
 */
package com.mercadopago.android.moneyout.features.search.domain.usecases;

import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem;

import java.util.Comparator;

public final class ProfileItemNameOrderComparator implements Comparator {
    public final Comparator delegate;

    public ProfileItemNameOrderComparator(Comparator comparator) {
        this.delegate = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        String name = ((ProfileItem) a).getName();
        // A null name on either side becomes an empty string, so the delegate never receives null
        // and null ties with an empty name.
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
