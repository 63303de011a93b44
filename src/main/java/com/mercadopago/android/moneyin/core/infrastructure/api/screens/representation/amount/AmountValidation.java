/*
 * Exact decimal lower and upper limits for an entered amount; BigDecimal keeps values such as
 * 10.50 free of floating-point rounding.
 */
package com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.amount;

import java.io.Serializable;
import java.math.BigDecimal;

public class AmountValidation implements Serializable {
    private BigDecimal min;
    private BigDecimal max;

    public BigDecimal getMin() {
        return min;
    }

    public BigDecimal getMax() {
        return max;
    }
}
