/*
 * Builds a static int table, filled once when the class loads. Callers index it with a
 * PermissionResult ordinal to get a small case number to switch on.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search;

import com.mercadopago.android.moneyout.commons.utils.PermissionResult;

public abstract class PermissionResultSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyout$commons$utils$PermissionResult;

    // Maps PermissionResult ordinals to switch case indices.
    static {
        // The table has one slot per enum constant, so every ordinal is a valid index. GRANTED
        // maps to 1, DENIED to 2 and DENIED_FOREVER to 3, and any other slot stays 0.
        int[] ordinals = new int[PermissionResult.values().length];
        try {
            // Each store has its own try, so a NoSuchFieldError for one constant is ignored and
            // the stores after it still run.
            ordinals[PermissionResult.GRANTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PermissionResult.DENIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PermissionResult.DENIED_FOREVER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$moneyout$commons$utils$PermissionResult = ordinals;
    }
}
