/*
 * Maps InstallmentsType ordinals to case number 1 for AHORA and 2 for PROMO_BANCARIA, and 0 for
 * every other type. Each entry is set in its own try block, so a type missing at run time only
 * leaves its slot at 0.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.adapter;

import com.mercadopago.payment.flow.fcu.core.vo.InstallmentsType;

public abstract class InstallmentsTypeMapping {

    public static final int[] $SwitchMap$com$mercadopago$payment$flow$fcu$core$vo$InstallmentsType;

    static {
        int[] mapping = new int[InstallmentsType.values().length];
        try {
            mapping[InstallmentsType.AHORA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InstallmentsType.PROMO_BANCARIA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$payment$flow$fcu$core$vo$InstallmentsType = mapping;
    }
}
