/*
 * Turns network Scope constants into case numbers for a switch: RELEASE becomes 1, OMEGA becomes
 * 2, and every other constant stays 0.
 */
package com.mercadopago.android.moneyin.v2.debin.calculator.model;

import com.quanerex.android.dami_ui_components.network.Scope;

public abstract class CalculatorScopeMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by the constant count, so indexing with any Scope ordinal stays in range.
        int[] mapping = new int[Scope.values().length];
        mapping[Scope.RELEASE.ordinal()] = 1;
        mapping[Scope.OMEGA.ordinal()] = 2;
        $EnumSwitchMapping$0 = mapping;
    }
}
