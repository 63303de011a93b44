/*
 * Builds an int table once, when the class initializes, that maps each Scope constant's ordinal to
 * a case number so code can switch on a Scope through an int.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.di;

import com.quanerex.android.dami_ui_components.network.Scope;

public abstract class SweepingAccountsScopeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$dami_ui_components$network$Scope;

    static {
        // The array has one slot per Scope constant, so any ordinal is a valid index; constants
        // other than RELEASE (1) and OMEGA (2) keep 0.
        int[] map = new int[Scope.values().length];
        map[Scope.RELEASE.ordinal()] = 1;
        map[Scope.OMEGA.ordinal()] = 2;
        $SwitchMap$com$mercadolibre$android$dami_ui_components$network$Scope = map;
    }
}
