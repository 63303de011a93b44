/*
 * Maps Scope ordinals to case numbers, RELEASE to 1 and OMEGA to 2, and other constants to 0.
 * Unlike the FlowId maps, a missing constant here fails class setup instead of being skipped.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.di;

import com.quanerex.android.dami_ui_components.network.Scope;

public abstract class MonthlyPickerScopeMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$dami_ui_components$network$Scope;

    static {
        int[] mapping = new int[Scope.values().length];
        mapping[Scope.RELEASE.ordinal()] = 1;
        mapping[Scope.OMEGA.ordinal()] = 2;
        $SwitchMap$com$mercadolibre$android$dami_ui_components$network$Scope = mapping;
    }
}
