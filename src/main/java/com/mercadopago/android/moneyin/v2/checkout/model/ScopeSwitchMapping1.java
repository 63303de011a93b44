/*
 * Translates a Scope constant into a case number through $EnumSwitchMapping$0[scope.ordinal()]:
 * RELEASE gives 1, OMEGA gives 2, and every other constant gives 0.
 */
package com.mercadopago.android.moneyin.v2.checkout.model;

import com.quanerex.android.dami_ui_components.network.Scope;

public abstract class ScopeSwitchMapping1 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Scope.values().length];
        mapping[Scope.RELEASE.ordinal()] = 1;
        mapping[Scope.OMEGA.ordinal()] = 2;
        $EnumSwitchMapping$0 = mapping;
    }
}
