/*
 * Builds, once at class load, an int table indexed by Currency ordinal that gives MLA the value 1
 * and USD the value 2, leaving every other ordinal at 0.
 */
package com.mercadopago.android.isp.nopos.qr.models.mappers;

import com.mercadopago.android.isp.point.commons.utils.currency.Currency;

public abstract class CurrencySwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$isp$point$commons$utils$currency$Currency;

    static {
        int[] ordinals = new int[Currency.values().length];
        // Each entry sits in its own try, so a NoSuchFieldError for one missing constant is
        // swallowed and leaves that slot 0 without skipping the next.
        try {
            ordinals[Currency.MLA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Currency.USD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$isp$point$commons$utils$currency$Currency = ordinals;
    }
}
