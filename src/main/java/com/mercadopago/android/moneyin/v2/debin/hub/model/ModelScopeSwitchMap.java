/*
 * Maps Scope ordinals to case numbers: 1 for RELEASE, 2 for OMEGA, and 0 for every other scope.
 */
package com.mercadopago.android.moneyin.v2.debin.hub.model;

import com.quanerex.android.dami_ui_components.network.Scope;

public abstract class ModelScopeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[Scope.values().length];
        iArr[Scope.RELEASE.ordinal()] = 1;
        iArr[Scope.OMEGA.ordinal()] = 2;
        $EnumSwitchMapping$0 = iArr;
    }
}
