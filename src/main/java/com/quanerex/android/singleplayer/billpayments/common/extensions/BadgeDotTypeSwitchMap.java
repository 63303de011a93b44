/*
 * Maps each BadgeDotDTO.Type ordinal to a fixed case number, CAUTION 1 through ACCENT 5. The table
 * is filled once when the class initializes, so switches elsewhere can branch on those numbers.
 */
package com.quanerex.android.singleplayer.billpayments.common.extensions;

import com.quanerex.android.singleplayer.billpayments.common.dto.BadgeDotDTO;

public abstract class BadgeDotTypeSwitchMap {
    /**
     * If a constant is absent at run time, its lookup throws NoSuchFieldError, which is swallowed.
     * That slot stays 0 and so matches no case.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$dto$BadgeDotDTO$Type;

    static {
        int[] iArr = new int[BadgeDotDTO.Type.values().length];
        try {
            iArr[BadgeDotDTO.Type.CAUTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[BadgeDotDTO.Type.POSITIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[BadgeDotDTO.Type.NEGATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[BadgeDotDTO.Type.NEUTRAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[BadgeDotDTO.Type.ACCENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$dto$BadgeDotDTO$Type = iArr;
    }
}
