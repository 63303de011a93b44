/*
 * Builds a lookup table once, when the class loads, from each BadgeDotDTO.Type ordinal to a small
 * case number for switches over that enum: CAUTION is 1, NEUTRAL 2, ACCENT 3, POSITIVE 4 and
 * NEGATIVE 5.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.customviews;

import com.quanerex.android.singleplayer.billpayments.common.dto.BadgeDotDTO;

public abstract class BadgeDotTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$dto$BadgeDotDTO$Type;

    static {
        // Sizing by values().length gives one slot per constant the enum has at run time.
        int[] iArr = new int[BadgeDotDTO.Type.values().length];
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError only for that entry. The error is swallowed and that slot stays 0, like
        // any unmapped type.
        try {
            iArr[BadgeDotDTO.Type.CAUTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BadgeDotDTO.Type.NEUTRAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BadgeDotDTO.Type.ACCENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BadgeDotDTO.Type.POSITIVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BadgeDotDTO.Type.NEGATIVE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$dto$BadgeDotDTO$Type = iArr;
    }
}
