/*
 * Holds a single shared zero amount as a static BigDecimal constant.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.facade;

import java.math.BigDecimal;

public abstract class AmountConstants {
    public static final BigDecimal zeroAmount = BigDecimal.ZERO;
}
