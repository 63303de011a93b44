/*
 * Builds a static lookup table sized to the Scope enum that maps Scope.RELEASE to 1 and
 * Scope.OMEGA to 2 by ordinal; every other scope stays 0, which matches no case.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.di;

import com.quanerex.android.dami_ui_components.network.Scope;

public abstract class RecurrenceRyCV2ScopeMapping {
    // Branch index of each Scope, used when switching over it.
    public static final int[] $SwitchMap$com$mercadolibre$android$dami_ui_components$network$Scope;

    static {
        int[] mapping = new int[Scope.values().length];
        mapping[Scope.RELEASE.ordinal()] = 1;
        mapping[Scope.OMEGA.ordinal()] = 2;
        $SwitchMap$com$mercadolibre$android$dami_ui_components$network$Scope = mapping;
    }
}
