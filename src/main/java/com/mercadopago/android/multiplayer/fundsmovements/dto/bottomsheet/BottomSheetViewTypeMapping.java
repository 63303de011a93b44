/*
 * Holds a lookup table indexed by ViewType ordinal: SELECTOR_FULL_SCREEN maps to 1, BOTTOM_SHEET
 * maps to 2, and every other constant maps to 0.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet;

import com.mercadopago.android.multiplayer.fundsmovements.dto.hints.ViewType;

// Maps ViewType ordinals to switch case indexes.
public abstract class BottomSheetViewTypeMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[ViewType.values().length];
        // A NoSuchFieldError for an absent constant is swallowed, so the table is built without
        // that entry.
        try {
            is[ViewType.SELECTOR_FULL_SCREEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ViewType.BOTTOM_SHEET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
