/*
 * Builds, once at class initialization, a lookup table from ISQrDataOrigin ordinals to case
 * numbers for switch statements.
 */
package com.quanerex.android.instore.framework.ui.utils.qr.emvco;

import com.quanerex.android.instore.framework.model.qr.emvco.ISQrDataOrigin;

public abstract class QrDataOriginMapping {
    // Maps each ISQrDataOrigin ordinal to its switch case index.
    public static final int[] QR_DATA_ORIGIN_CASES;

    static {
        // LOCAL maps to 1 and REMOTE to 2. Any other constant keeps 0. Each separate catch lets
        // initialization finish even if one constant is missing at runtime.
        int[] cases = new int[ISQrDataOrigin.values().length];
        try {
            cases[ISQrDataOrigin.LOCAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[ISQrDataOrigin.REMOTE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        QR_DATA_ORIGIN_CASES = cases;
    }
}
