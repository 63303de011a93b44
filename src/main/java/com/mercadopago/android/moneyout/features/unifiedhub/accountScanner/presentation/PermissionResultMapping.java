/*
 * Builds a lookup table once, at class initialization, that turns PermissionResult ordinals into
 * branch numbers 1, 2 and 3 for GRANTED, DENIED and DENIED_FOREVER.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation;

import com.mercadopago.android.moneyout.commons.utils.PermissionResult;

// Maps PermissionResult ordinals to the branch indices used by "when" expressions.
public abstract class PermissionResultMapping {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyout$commons$utils$PermissionResult;

    static {
        // Sized by the enum's constant count at runtime; any slot not assigned below stays 0 and
        // matches none of the numbered branches.
        int[] mapping = new int[PermissionResult.values().length];
        // Each assignment is guarded on its own, so a constant missing at runtime is skipped and
        // only its slot is left at 0.
        try {
            mapping[PermissionResult.GRANTED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PermissionResult.DENIED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PermissionResult.DENIED_FOREVER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadopago$android$moneyout$commons$utils$PermissionResult = mapping;
    }
}
