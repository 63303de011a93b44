/*
 * Static table from Scope ordinal to case number: RELEASE is 1, OMEGA is 2, others 0. No guards,
 * so a missing constant fails initialization.
 */
package com.mercadopago.android.moneyin.v2.recurrence.feedback.model;

import com.quanerex.android.dami_ui_components.network.Scope;

public abstract class ScopeOrdinalMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] ordinals = new int[Scope.values().length];
        ordinals[Scope.RELEASE.ordinal()] = 1;
        ordinals[Scope.OMEGA.ordinal()] = 2;
        $EnumSwitchMapping$0 = ordinals;
    }
}
