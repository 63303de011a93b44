/*
 * Builds a lookup array that turns a Platform constant's ordinal into a small case number, 1 or 2,
 * for switch statements.
 */
package com.quanerex.android.login.challenges.domain.resolver;

import com.quanerex.android.login.challenges.codes.Platform;

public abstract class PlatformSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$login$challenges$codes$Platform;

    static {
        // Sized from Platform.values(), so every ordinal has a slot, and slots for constants not
        // listed below stay 0.
        int[] ordinals = new int[Platform.values().length];
        try {
            // If this constant is missing from Platform at run time, the NoSuchFieldError is
            // swallowed and its slot keeps 0 rather than failing class initialization.
            ordinals[Platform.MERCADO_PAGO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Platform.MERCADO_PAGO_SMART_POS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$login$challenges$codes$Platform = ordinals;
    }
}
