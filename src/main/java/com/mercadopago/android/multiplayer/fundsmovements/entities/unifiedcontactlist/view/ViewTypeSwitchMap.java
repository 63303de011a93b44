/*
 * Builds an ordinal lookup table for ViewType: SELECTOR_FULL_SCREEN holds 1, BOTTOM_SHEET holds 2,
 * and every other slot stays 0.
 */
package com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view;

import com.mercadopago.android.multiplayer.fundsmovements.dto.hints.ViewType;

// Maps ViewType ordinals to switch case indexes.
public abstract class ViewTypeSwitchMap {

    public static final int[] $SwitchMap$com$mercadopago$android$multiplayer$fundsmovements$dto$hints$ViewType;

    static {
        // The table is sized from ViewType.values(), so every ordinal has a slot. An absent
        // constant is skipped through NoSuchFieldError instead of failing initialization.
        int[] is = new int[ViewType.values().length];
        try {
            is[ViewType.SELECTOR_FULL_SCREEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ViewType.BOTTOM_SHEET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$multiplayer$fundsmovements$dto$hints$ViewType = is;
    }
}
