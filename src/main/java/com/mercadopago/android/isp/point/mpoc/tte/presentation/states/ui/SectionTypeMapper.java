/*
 * Maps the SectionType ordinals of CARD, STATUS and STATUS_LOADER to 1, 2 and 3 so that a switch
 * can branch on a section type.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui;

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation.SectionType;

public abstract class SectionTypeMapper {
    public static final int[] $SwitchMap$com$mercadopago$android$isp$point$mpoc$tte$presentation$states$domain$model$animation$SectionType;

    static {
        // Any SectionType not listed stays 0 and goes to a switch's default branch.
        // NoSuchFieldError from a missing constant is swallowed for each entry on its own.
        int[] mapping = new int[SectionType.values().length];
        try {
            mapping[SectionType.CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SectionType.STATUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SectionType.STATUS_LOADER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$isp$point$mpoc$tte$presentation$states$domain$model$animation$SectionType = mapping;
    }
}
