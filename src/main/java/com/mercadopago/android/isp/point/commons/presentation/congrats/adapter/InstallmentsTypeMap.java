/*
 * Static table that maps InstallmentsType ordinals to switch case labels. AHORA maps to 1,
 * PROMO_BANCARIA maps to 2, and every other type stays 0.
 */
package com.mercadopago.android.isp.point.commons.presentation.congrats.adapter;

import com.mercadopago.payment.flow.fcu.core.vo.InstallmentsType;

/**
 * Maps installments types to switch case indexes.
 */
public abstract class InstallmentsTypeMap {
    public static final int[] $SwitchMap$com$mercadopago$payment$flow$fcu$core$vo$InstallmentsType;

    static {
        int[] map = new int[InstallmentsType.values().length];
        try {
            map[InstallmentsType.AHORA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        // Each constant has its own try, so an error on one does not skip the other's entry.
        try {
            map[InstallmentsType.PROMO_BANCARIA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$payment$flow$fcu$core$vo$InstallmentsType = map;
    }
}
