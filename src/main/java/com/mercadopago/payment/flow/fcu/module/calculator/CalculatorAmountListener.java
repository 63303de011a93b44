/*
 * Calculator callbacks: one adds a new non-null amount, the other reports a changed non-null
 * amount.
 */
package com.mercadopago.payment.flow.fcu.module.calculator;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

public interface CalculatorAmountListener {
    void addNewAmount(@NotNull BigDecimal bigDecimal);

    void onAmountChange(@NotNull BigDecimal bigDecimal);
}
