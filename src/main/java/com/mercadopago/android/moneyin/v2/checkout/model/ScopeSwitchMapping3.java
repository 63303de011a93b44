/*
 * Fills a table indexed by Scope ordinal that gives RELEASE case 1, OMEGA case 2, and any other
 * constant the zero-filled default.
 */
package com.mercadopago.android.moneyin.v2.checkout.model;

import com.quanerex.android.dami_ui_components.network.Scope;

public abstract class ScopeSwitchMapping3 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Scope.values().length];
        mapping[Scope.RELEASE.ordinal()] = 1;
        mapping[Scope.OMEGA.ordinal()] = 2;
        $EnumSwitchMapping$0 = mapping;
    }
}
