/*
 * Maps each SecureInputFieldStyle ordinal to a case number, OUTLINE to 1 and PLAIN to 2, for
 * switches on the style.
 */
package com.quanerex.android.secureinputs.presentation.components;

import com.quanerex.android.secureinputs.presentation.components.textfield.SecureInputFieldStyle;

public abstract class SecureInputFieldStyleMap {

    public static final int[] $SwitchMap$com$mercadolibre$android$secureinputs$presentation$components$textfield$SecureInputFieldStyle;

    static {
        int[] ordinals = new int[SecureInputFieldStyle.values().length];
        // Each entry has its own try, so a constant missing at run time is skipped. Such slots,
        // and those of any other style, stay 0.
        try {
            ordinals[SecureInputFieldStyle.OUTLINE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[SecureInputFieldStyle.PLAIN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadolibre$android$secureinputs$presentation$components$textfield$SecureInputFieldStyle = ordinals;
    }
}
