/*
 * Builds, once when the class loads, a table that turns each Scope constant's ordinal into a case
 * number that a switch can branch on.
 */
package com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.model;

import com.quanerex.android.dami_ui_components.network.Scope;

public abstract class ReviewScopeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[Scope.values().length];
        // RELEASE maps to 1 and OMEGA to 2; any other Scope constant keeps the default 0.
        is[Scope.RELEASE.ordinal()] = 1;
        is[Scope.OMEGA.ordinal()] = 2;
        $EnumSwitchMapping$0 = is;
    }
}
