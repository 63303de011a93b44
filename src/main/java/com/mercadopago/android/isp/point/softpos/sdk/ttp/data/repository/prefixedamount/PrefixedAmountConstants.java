/*
 * Provides a shared zero amount as a static constant on an abstract class that is never
 * instantiated.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.prefixedamount;

import java.math.BigDecimal;

public abstract class PrefixedAmountConstants {
    /**
     * BigDecimal.ZERO has scale 0, so equals rejects 0.00; compare amounts with compareTo.
     */
    public static final BigDecimal zeroAmount = BigDecimal.ZERO;
}
