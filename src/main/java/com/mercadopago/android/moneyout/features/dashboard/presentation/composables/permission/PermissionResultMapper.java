/*
 * Builds a table from PermissionResult ordinals to case numbers: 1 for GRANTED, 2 for DENIED and 3
 * for DENIED_FOREVER. A switch on the enum can then use these numbers.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.permission;

import com.mercadopago.android.moneyout.commons.utils.PermissionResult;

public abstract class PermissionResultMapper {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyout$commons$utils$PermissionResult;

    static {
        int[] mapping = new int[PermissionResult.values().length];
        // Each entry sits in its own try block, so a constant missing at runtime leaves its slot
        // at 0 instead of failing class initialization.
        try {
            mapping[PermissionResult.GRANTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[PermissionResult.DENIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[PermissionResult.DENIED_FOREVER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$moneyout$commons$utils$PermissionResult = mapping;
    }
}
