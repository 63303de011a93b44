/*
 * Maps ContentType ordinals to case numbers for switches over that enum: TITLE is 1, SUBTITLE_SIZE
 * is 2 and INPUT_REGEX_VALIDATOR is 3, while any other constant keeps the array default of 0.
 */
package com.quanerex.android.da_management.features.pix.copiaecola.anticorruption;

import com.quanerex.android.da_management.commons.entities.dto.ContentType;

public abstract class ContentTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$da_management$commons$entities$dto$ContentType;

    static {
        int[] iArr = new int[ContentType.values().length];
        // Each store is guarded separately, so a constant missing at runtime leaves only its own
        // slot at 0 and the later assignments still run.
        try {
            iArr[ContentType.TITLE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ContentType.SUBTITLE_SIZE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ContentType.INPUT_REGEX_VALIDATOR.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$mercadolibre$android$da_management$commons$entities$dto$ContentType = iArr;
    }
}
