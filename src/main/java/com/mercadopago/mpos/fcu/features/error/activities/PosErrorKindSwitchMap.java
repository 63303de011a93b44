/*
 * Numbers only M150_POS_ERROR as 1 and M180_POS_ERROR as 2 in its own ErrorKind ordinal table.
 */
package com.mercadopago.mpos.fcu.features.error.activities;

import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorConfig;

public abstract class PosErrorKindSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$payment$flow$fcu$core$vo$error$ErrorConfig$ErrorKind;

    static {
        // Any other ErrorKind, including every kind that BbposErrorKindSwitchMap numbers, stays 0
        // in this table.
        int[] ordinals = new int[ErrorConfig.ErrorKind.values().length];
        try {
            ordinals[ErrorConfig.ErrorKind.M150_POS_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorConfig.ErrorKind.M180_POS_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$payment$flow$fcu$core$vo$error$ErrorConfig$ErrorKind = ordinals;
    }
}
