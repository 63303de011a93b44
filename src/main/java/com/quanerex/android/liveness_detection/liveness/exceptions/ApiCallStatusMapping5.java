/*
 * Precomputes, at class load, an ordinal-indexed table turning four ApiCall constants into case
 * numbers 1 to 4 that a switch can use.
 */
package com.quanerex.android.liveness_detection.liveness.exceptions;

import com.quanerex.android.liveness_detection.liveness.enums.ApiCall;

public abstract class ApiCallStatusMapping5 {
    public static final int[] $SwitchMap$com$mercadolibre$android$liveness_detection$liveness$enums$ApiCall;

    static {
        // Length equals values().length; for example, an enum of five constants yields five slots,
        // one left 0.
        int[] is = new int[ApiCall.values().length];
        // Catching NoSuchFieldError per line keeps a missing constant from aborting the whole
        // table.
        try {
            is[ApiCall.LIVENESS_INITIALIZATION.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            is[ApiCall.LIVENESS_UNRECOGNIZABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            is[ApiCall.LIVENESS_CUSTOMIZATION_CONTENT.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {}
        try {
            is[ApiCall.LIVENESS_VALIDATION_CONTENT.ordinal()] = 4;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$com$mercadolibre$android$liveness_detection$liveness$enums$ApiCall = is;
    }
}
