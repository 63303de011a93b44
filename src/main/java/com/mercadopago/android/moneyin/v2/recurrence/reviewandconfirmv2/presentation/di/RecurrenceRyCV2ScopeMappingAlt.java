/*
 * Fills a static table indexed by Scope ordinal with 1 for RELEASE and 2 for OMEGA, leaving other
 * scopes at 0 so they match no switch case.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.di;

import com.quanerex.android.dami_ui_components.network.Scope;

public abstract class RecurrenceRyCV2ScopeMappingAlt {
    // Branch index of each Scope, used when switching over it.
    public static final int[] $SwitchMap$com$mercadolibre$android$dami_ui_components$network$Scope;

    static {
        int[] mapping = new int[Scope.values().length];
        mapping[Scope.RELEASE.ordinal()] = 1;
        mapping[Scope.OMEGA.ordinal()] = 2;
        $SwitchMap$com$mercadolibre$android$dami_ui_components$network$Scope = mapping;
    }
}
