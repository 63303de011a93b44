/*
 * Wraps a single immutable BigDecimal starting amount, set once by the constructor and never
 * changed afterwards.
 */
package com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale;

import java.math.BigDecimal;

public class OpeningAmount {
    private final BigDecimal initialAmount;

    public OpeningAmount(BigDecimal initialAmount) {
        this.initialAmount = initialAmount;
    }
}
