package com.mercadopago.android.moneyin.v2.recurrence.receipt.model;

import com.quanerex.android.dami_ui_components.network.Scope;

/**
 * Looks up a branch index by Scope ordinal. RELEASE maps to 1 and OMEGA to 2, and every other
 * Scope stays 0.
 */
public abstract class ReceiptScopeMapping {
    // Branch index of each Scope, used when switching over it.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from Scope.values(), so a Scope constant added later still gets a
        // slot, holding 0.
        int[] mapping = new int[Scope.values().length];
        mapping[Scope.RELEASE.ordinal()] = 1;
        mapping[Scope.OMEGA.ordinal()] = 2;
        $EnumSwitchMapping$0 = mapping;
    }
}
