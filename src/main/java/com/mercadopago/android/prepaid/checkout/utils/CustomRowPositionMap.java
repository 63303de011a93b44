/*
 * Builds a lookup array indexed by CustomRow.Position ordinal, filled once when the class is
 * initialised and only read afterwards.
 */
package com.mercadopago.android.prepaid.checkout.utils;

import com.mercadopago.android.prepaid.checkout.dtos.CustomRow;

// Maps CustomRow.Position ordinals to switch case indexes.
public abstract class CustomRowPositionMap {

    /**
     * Sized to the enum's constant count, so any constant not assigned below keeps the default 0.
     */
    public static final int[] $SwitchMap$com$mercadopago$android$prepaid$checkout$dtos$CustomRow$Position = new int[CustomRow.Position.values().length];

    static {
        // Each assignment is guarded on its own: if a constant is missing at runtime the
        // NoSuchFieldError is swallowed and the rest still fill, e.g. TOP's slot still gets 2.
        try {
            $SwitchMap$com$mercadopago$android$prepaid$checkout$dtos$CustomRow$Position[CustomRow.Position.IMPORTANT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$mercadopago$android$prepaid$checkout$dtos$CustomRow$Position[CustomRow.Position.TOP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$mercadopago$android$prepaid$checkout$dtos$CustomRow$Position[CustomRow.Position.BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
