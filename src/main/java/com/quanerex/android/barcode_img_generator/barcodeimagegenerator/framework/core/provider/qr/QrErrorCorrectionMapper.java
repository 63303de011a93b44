/*
 * Builds a table once, at class load, indexed by CodeErrorCorrectionLevel ordinal, labelling LOW
 * 1, MEDIUM 2, QUARTILE 3 and HIGH 4, while any other constant stays at the default 0.
 */
package com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.core.provider.qr;

import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.core.CodeErrorCorrectionLevel;

// Maps CodeErrorCorrectionLevel ordinals to switch case labels
public abstract class QrErrorCorrectionMapper {

    public static final int[] $SwitchMap$com$mercadolibre$android$barcode_img_generator$barcodeimagegenerator$framework$core$CodeErrorCorrectionLevel;

    static {
        int[] cases = new int[CodeErrorCorrectionLevel.values().length];
        // Each entry catches its own NoSuchFieldError, so a constant missing at runtime leaves
        // only that slot at 0 and the other entries are still filled.
        try {
            cases[CodeErrorCorrectionLevel.LOW_ERROR_CORRECTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[CodeErrorCorrectionLevel.MEDIUM_ERROR_CORRECTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[CodeErrorCorrectionLevel.QUARTILE_ERROR_CORRECTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[CodeErrorCorrectionLevel.HIGH_ERROR_CORRECTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        // The field is assigned only after all four entries have been attempted.
        $SwitchMap$com$mercadolibre$android$barcode_img_generator$barcodeimagegenerator$framework$core$CodeErrorCorrectionLevel = cases;
    }
}
