/*
 * Builds its own table, as a separate array, with the same PermissionResult ordinal to case number
 * layout as PermissionResultSwitchMap.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search;

import com.mercadopago.android.moneyout.commons.utils.PermissionResult;

public abstract class PermissionResultSwitchMapCopy {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyout$commons$utils$PermissionResult;

    // Maps PermissionResult ordinals to switch case indices.
    static {
        // One slot per enum constant, so any ordinal indexes safely. GRANTED gets 1, DENIED 2 and
        // DENIED_FOREVER 3, and unset slots read 0.
        int[] ordinals = new int[PermissionResult.values().length];
        try {
            // If a constant is missing when this runs, the NoSuchFieldError is swallowed and only
            // that slot is left at 0.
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
