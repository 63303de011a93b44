/*
 * Maps promotion style names to drawable resource ids, with defaultShape set to the neutral
 * drawable.
 */
package com.mercadopago.android.prepaid.common.util;

import com.quanerex.android.singleplayer.prepaid.PrepaidDrawables;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PromotionShapes {

    /**
     * Wrapped unmodifiable, so put or remove on it throws UnsupportedOperationException; keys
     * match exactly and case-sensitively, so "Warning" gets null.
     */
    public static final Map promotionShapes = Collections.unmodifiableMap(
        new HashMap<String, Integer>() {
            {
                put("warning", PrepaidDrawables.prepaid_shape_promotion_warning);
                put("neutral", PrepaidDrawables.prepaid_shape_promotion_neutral);
                put("success", PrepaidDrawables.prepaid_shape_promotion_success);
                put("error", PrepaidDrawables.prepaid_shape_promotion_error);
            }
        });
    public static final int defaultShape = PrepaidDrawables.prepaid_shape_promotion_neutral;

    private PromotionShapes() {
    }

}
