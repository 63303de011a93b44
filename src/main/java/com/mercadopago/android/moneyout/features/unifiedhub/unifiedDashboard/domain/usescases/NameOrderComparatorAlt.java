/*
 * Sorts ProfileItem objects by name with a caller-chosen comparator, swapping any missing name for
 * the empty string before the comparison.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem;

import java.util.Comparator;

public final class NameOrderComparatorAlt implements Comparator {
    public final Comparator delegate;

    public NameOrderComparatorAlt(Comparator comparator) {
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        ProfileItem secondItem = (ProfileItem) second;
        String compareBy = ((ProfileItem) first).getName();
        if (compareBy == null) {
            compareBy = "";
        }
        String str2 = secondItem.getName();
        if (str2 == null) {
            str2 = "";
        }
        // Both sides get the substitution, so two items with null names reach the delegate as two
        // empty strings.
        return delegate.compare(compareBy, str2);
    }
}
