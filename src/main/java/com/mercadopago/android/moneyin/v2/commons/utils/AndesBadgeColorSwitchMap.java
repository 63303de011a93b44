/*
 * Gives each listed AndesBadgeColorApiModel constant a case number through a table indexed by
 * ordinal, with 0 for any constant that is not listed.
 */
package com.mercadopago.android.moneyin.v2.commons.utils;

import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesBadgeColorApiModel;

public abstract class AndesBadgeColorSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyin$v2$commons$data$model$api$AndesBadgeColorApiModel;

    static {
        // Numbers follow the listing order, from NEUTRAL 1 through INVERTED 5; if INVERTED had
        // ordinal 2, mapping[2] would hold 5.
        int[] mapping = new int[AndesBadgeColorApiModel.values().length];
        try {
            mapping[AndesBadgeColorApiModel.NEUTRAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AndesBadgeColorApiModel.POSITIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AndesBadgeColorApiModel.CAUTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AndesBadgeColorApiModel.NEGATIVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        // A NoSuchFieldError here, from an enum without INVERTED, only leaves that slot at 0; the
        // four earlier entries are already set by then.
        try {
            mapping[AndesBadgeColorApiModel.INVERTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$moneyin$v2$commons$data$model$api$AndesBadgeColorApiModel = mapping;
    }
}
