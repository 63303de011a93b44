package com.mercadopago.android.moneyin.v2.recurrence.router.model;

import com.quanerex.android.dami_ui_components.network.Scope;

/**
 * RELEASE maps to 1 and OMEGA to 2, and any other Scope stays 0, which a switch sends to its
 * default branch.
 */
public abstract class RouterModelScopeMapping {
    // Branch index of each Scope, used when switching over it.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sizing from Scope.values() keeps every ordinal a valid index.
        int[] mapping = new int[Scope.values().length];
        mapping[Scope.RELEASE.ordinal()] = 1;
        mapping[Scope.OMEGA.ordinal()] = 2;
        $EnumSwitchMapping$0 = mapping;
    }
}
