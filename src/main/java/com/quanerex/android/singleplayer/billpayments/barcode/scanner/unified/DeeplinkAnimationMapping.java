/*
 * Builds, once at class load, an array that turns each DeeplinkAnimation ordinal into a small case
 * number for switch statements.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified;

import com.quanerex.android.singleplayer.billpayments.common.dto.DeeplinkAnimation;

/**
 * Ordinal lookup table for switches over DeeplinkAnimation.
 */
public abstract class DeeplinkAnimationMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$dto$DeeplinkAnimation;

    static {
        // Unlisted constants keep 0, DEFAULT gets 1 and SLIDE_UP 2; each catch lets loading go on
        // if that constant is missing at runtime.
        int[] is = new int[DeeplinkAnimation.values().length];
        try {
            is[DeeplinkAnimation.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeeplinkAnimation.SLIDE_UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$dto$DeeplinkAnimation = is;
    }
}
