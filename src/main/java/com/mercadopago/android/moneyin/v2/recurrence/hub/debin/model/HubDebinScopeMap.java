/*
 * Maps each Scope constant's ordinal to a case number, RELEASE to 1 and OMEGA to 2, and any other
 * constant to the default 0.
 */
package com.mercadopago.android.moneyin.v2.recurrence.hub.debin.model;

import com.quanerex.android.dami_ui_components.network.Scope;

public abstract class HubDebinScopeMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Scope.values().length];
        mapping[Scope.RELEASE.ordinal()] = 1;
        mapping[Scope.OMEGA.ordinal()] = 2;
        $EnumSwitchMapping$0 = mapping;
    }
}
