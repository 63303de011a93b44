/*
 * Translates SecurityInputPinStatus constants into small branch numbers, for switching on the
 * status by ordinal. The table is filled once when the class initializes and is shared by every
 * reader.
 */
package com.mercadopago.android.point_ui.components.securityInput;

import com.mercadopago.android.point_ui.components.securityInput.status.SecurityInputPinStatus;

public abstract class SecurityInputPinStatusSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$point_ui$components$securityInput$status$SecurityInputPinStatus;

    // Maps each pin status ordinal to its switch branch index
    static {
        // Sized by the enum's constant count; slots for constants not listed here stay 0, which
        // marks "no matching case" because real branches start at 1.
        int[] map = new int[SecurityInputPinStatus.values().length];
        // Catching NoSuchFieldError leaves the slot at 0 if a constant is absent at runtime,
        // instead of failing class initialization.
        try {
            map[SecurityInputPinStatus.HIDDEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[SecurityInputPinStatus.SHOWING_TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[SecurityInputPinStatus.EMPTY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$point_ui$components$securityInput$status$SecurityInputPinStatus = map;
    }
}
