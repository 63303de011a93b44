/*
 * Holds its own ImageFormat ordinal table with the same contents: ODR maps to 1 and URL to 2,
 * filled once when the class loads.
 */
package com.mercadopago.android.prepaid.common.holders;

import com.mercadopago.android.prepaid.common.dto.styles.ImageFormat;

// Ordinal lookup table used by switches over ImageFormat.
public abstract class ImageFormatSwitchMapAlt {

    public static final int[] $SwitchMap$com$mercadopago$android$prepaid$common$dto$styles$ImageFormat;

    static {
        // Unlisted constants keep 0, and so does a listed one that throws NoSuchFieldError at run
        // time, since the error is caught.
        int[] formats = new int[ImageFormat.values().length];
        try {
            formats[ImageFormat.ODR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            formats[ImageFormat.URL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadopago$android$prepaid$common$dto$styles$ImageFormat = formats;
    }
}
