/*
 * Builds, at class load, a table indexed by PermissionResult ordinal: GRANTED's slot holds 1,
 * DENIED's 2, DENIED_FOREVER's 3, and any other constant's slot keeps 0.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla;

import com.mercadopago.android.moneyout.commons.utils.PermissionResult;

/**
 * Maps each PermissionResult ordinal to the case index used when switching over permission results.
 */
public abstract class PermissionResultSwitchMapping {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyout$commons$utils$PermissionResult;

    static {
        int[] is = new int[PermissionResult.values().length];
        // Each store has its own guard, so one constant missing at run time leaves only its slot
        // at 0 while the others still fill.
        try {
            is[PermissionResult.GRANTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PermissionResult.DENIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PermissionResult.DENIED_FOREVER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$moneyout$commons$utils$PermissionResult = is;
    }
}
