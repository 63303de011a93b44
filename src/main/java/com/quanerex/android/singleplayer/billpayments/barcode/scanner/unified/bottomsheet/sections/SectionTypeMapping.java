/*
 * Holds a table, filled once at class load, that turns a SectionType ordinal into a switch case
 * number.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections;

import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.SectionType;

/**
 * Ordinal lookup table for switches over SectionType.
 */
public abstract class SectionTypeMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$barcode$scanner$unified$bottomsheet$sections$entity$SectionType;

    static {
        // INPUT maps to 1 and CAROUSEL to 2, and other constants stay 0; if a constant is missing
        // at runtime, its catch skips it so the class still loads.
        int[] is = new int[SectionType.values().length];
        try {
            is[SectionType.INPUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SectionType.CAROUSEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$barcode$scanner$unified$bottomsheet$sections$entity$SectionType = is;
    }
}
