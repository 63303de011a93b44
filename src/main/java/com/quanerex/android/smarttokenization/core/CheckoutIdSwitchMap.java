/*
 * Builds, once at class load, a table from CheckoutId ordinals to case numbers: PX gives 1, QRC 2
 * and ON 3, and any other constant's slot stays 0.
 */
package com.quanerex.android.smarttokenization.core;

import com.quanerex.android.smarttokenization.core.model.CheckoutId;

public abstract class CheckoutIdSwitchMap {

    public static final int[] $SwitchMap$com$mercadolibre$android$smarttokenization$core$model$CheckoutId;

    static {
        int[] checkoutIds = new int[CheckoutId.values().length];
        // Separate try blocks let the other slots fill even if one constant is absent at run time.
        try {
            checkoutIds[CheckoutId.PX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            checkoutIds[CheckoutId.QRC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            checkoutIds[CheckoutId.ON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$smarttokenization$core$model$CheckoutId = checkoutIds;
    }
}
