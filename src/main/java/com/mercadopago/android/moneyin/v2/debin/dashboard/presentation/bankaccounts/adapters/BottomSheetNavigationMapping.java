/*
 * Indexes by ordinal to give CALCULATOR, EDIT_ACCOUNT and DELETE_ACCOUNT the case numbers 1, 2 and
 * 3 for branching on a bottom sheet navigation choice.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters;

import com.mercadopago.android.moneyin.v2.debin.hub.model.BottomSheetNavigation;

public abstract class BottomSheetNavigationMapping {

    public static final int[] $SwitchMap$com$mercadopago$android$moneyin$v2$debin$hub$model$BottomSheetNavigation;

    static {
        // Unlisted constants keep 0, and because each entry is guarded on its own, one absent
        // constant does not stop the rest from being set.
        int[] mapping = new int[BottomSheetNavigation.values().length];
        try {
            mapping[BottomSheetNavigation.CALCULATOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BottomSheetNavigation.EDIT_ACCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BottomSheetNavigation.DELETE_ACCOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$moneyin$v2$debin$hub$model$BottomSheetNavigation = mapping;
    }
}
