/*
 * Maps each Scope constant's ordinal to a case number: 1 for RELEASE, 2 for OMEGA, and 0 for any
 * other scope.
 */
package com.mercadopago.android.moneyin.v2.debin.feedback.model;

import com.quanerex.android.dami_ui_components.network.Scope;

public abstract class FeedbackScopeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[Scope.values().length];
        iArr[Scope.RELEASE.ordinal()] = 1;
        iArr[Scope.OMEGA.ordinal()] = 2;
        $EnumSwitchMapping$0 = iArr;
    }
}
