/*
 * Holds a shared zero amount as a BigDecimal, which is the same object as BigDecimal.ZERO.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.newpayment.calculator;

import java.math.BigDecimal;

public abstract class CalculatorDefaults {
    public static final BigDecimal zeroAmount = BigDecimal.ZERO;
}
