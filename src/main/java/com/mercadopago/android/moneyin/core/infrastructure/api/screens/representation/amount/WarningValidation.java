/*
 * A second min/max pair shaped like AmountValidation. Amount holds it as warningValidation and
 * passes it on only through toModel().
 */
package com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.amount;

import java.io.Serializable;
import java.math.BigDecimal;

public class WarningValidation implements Serializable {
    private BigDecimal min;
    private BigDecimal max;

    public BigDecimal getMin() {
        return min;
    }

    public BigDecimal getMax() {
        return max;
    }
}
