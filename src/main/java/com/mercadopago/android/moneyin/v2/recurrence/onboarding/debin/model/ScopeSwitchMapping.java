/*
 * Builds a lookup table from Scope ordinals to switch case numbers: RELEASE maps to 1, OMEGA to 2,
 * and every other scope stays 0.
 */
package com.mercadopago.android.moneyin.v2.recurrence.onboarding.debin.model;

import com.quanerex.android.dami_ui_components.network.Scope;

public abstract class ScopeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Scope.values().length];
        mapping[Scope.RELEASE.ordinal()] = 1;
        mapping[Scope.OMEGA.ordinal()] = 2;
        $EnumSwitchMapping$0 = mapping;
    }
}
