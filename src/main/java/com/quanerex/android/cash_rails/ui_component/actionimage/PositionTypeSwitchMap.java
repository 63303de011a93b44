/*
 * Builds an int array indexed by PositionType ordinal, once at class initialization. END's slot
 * holds 1 and START's holds 2, whatever their order in the enum. Any other slot stays 0, and a
 * constant missing at run time is skipped by its catch, which leaves its slot at 0.
 */
package com.quanerex.android.cash_rails.ui_component.actionimage;

import com.quanerex.android.cash_rails.ui_component.actionimage.model.PositionType;

// Maps PositionType ordinals to the case indexes used by switch statements.
public abstract class PositionTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$cash_rails$ui_component$actionimage$model$PositionType;

    static {
        int[] iArr = new int[PositionType.values().length];
        try {
            iArr[PositionType.END.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[PositionType.START.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadolibre$android$cash_rails$ui_component$actionimage$model$PositionType = iArr;
    }
}
