/*
 * Builds a lookup table from each CodeType ordinal to a switch case number, where BASE64BARCODE
 * gives 1, BASE64 gives 2 and any other constant gives 0.
 */
package com.quanerex.android.congrats.presentation.ui.components.row.codes;

import com.quanerex.android.congrats.model.row.codes.CodeType;

public abstract class CodeTypeSwitchMap {
    public static final int[] codeTypeOrdinals;

    static {
        int[] ordinals = new int[CodeType.values().length];
        // A NoSuchFieldError here leaves this slot at 0 and does not stop class initialization.
        try {
            ordinals[CodeType.BASE64BARCODE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[CodeType.BASE64.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        codeTypeOrdinals = ordinals;
    }
}
