/*
 * Builds a lookup from DebinV2SwipeResult.Action ordinals to case numbers: 1 for EDIT, 2 for
 * DELETE, and 0 for any other action.
 */
package com.mercadopago.android.moneyin.v2.debin.hub;

import com.mercadopago.android.moneyin.v2.debin.hub.adapter.DebinV2SwipeResult;

public abstract class SwipeActionSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyin$v2$debin$hub$adapter$DebinV2SwipeResult$Action;

    static {
        int[] iArr = new int[DebinV2SwipeResult.Action.values().length];
        // If a constant is missing at run time, only its own entry stays 0, because the
        // NoSuchFieldError is swallowed.
        try {
            iArr[DebinV2SwipeResult.Action.EDIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DebinV2SwipeResult.Action.DELETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$moneyin$v2$debin$hub$adapter$DebinV2SwipeResult$Action = iArr;
    }
}
