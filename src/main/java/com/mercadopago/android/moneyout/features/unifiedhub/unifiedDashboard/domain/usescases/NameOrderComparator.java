/*
 * Compares two ProfileItem objects by name through a supplied String comparator. Each null name is
 * first replaced by the empty string, so the delegate never receives a null name.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem;

import java.util.Comparator;

public final class NameOrderComparator implements Comparator {
    public final Comparator delegate;

    public NameOrderComparator(Comparator sortBy) {
        this.delegate = sortBy;
    }

    @Override
    public final int compare(Object first, Object second) {
        ProfileItem secondItem = (ProfileItem) second;
        String name = ((ProfileItem) first).getName();
        if (name == null) {
            name = "";
        }
        String name2 = secondItem.getName();
        if (name2 == null) {
            name2 = "";
        }
        // Example: with a natural-order delegate, names null and "Ana" become "" and "Ana", and
        // the result is negative.
        return delegate.compare(name, name2);
    }
}
