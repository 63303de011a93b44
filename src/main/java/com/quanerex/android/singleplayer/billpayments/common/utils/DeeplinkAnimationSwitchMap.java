/*
 * Lookup table for switches over DeeplinkAnimation, filled when the class loads: SLIDE_UP is 1,
 * DEFAULT is 2, and anything else stays 0.
 */
package com.quanerex.android.singleplayer.billpayments.common.utils;

import com.quanerex.android.singleplayer.billpayments.common.dto.DeeplinkAnimation;

public abstract class DeeplinkAnimationSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$dto$DeeplinkAnimation = new int[DeeplinkAnimation.values().length];

    static {
        // The field initializer has already allocated the array. Each guarded entry ignores
        // NoSuchFieldError, leaving that slot 0.
        try {
            $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$dto$DeeplinkAnimation[DeeplinkAnimation.SLIDE_UP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$dto$DeeplinkAnimation[DeeplinkAnimation.DEFAULT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
