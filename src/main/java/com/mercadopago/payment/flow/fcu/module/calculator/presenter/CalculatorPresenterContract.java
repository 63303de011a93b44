/*
 * Calculator presenter contract: it exposes its analytics and a non-null data model, plus tracking
 * calls for viewing the calculator, adding a description and tapping a new amount.
 */
package com.mercadopago.payment.flow.fcu.module.calculator.presenter;

import com.mercadopago.payment.flow.fcu.module.calculator.analytic.CalculatorAnalytics;
import com.mercadopago.payment.flow.fcu.module.calculator.model.CalculatorDataModel;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

public interface CalculatorPresenterContract {
    @NotNull
    CalculatorAnalytics getAnalytics();

    @NotNull
    CalculatorDataModel getModel();

    void trackCalculatorAddDescription();

    void trackCalculatorTapNewAmount(@NotNull BigDecimal bigDecimal);

    void trackViewCalculator();
}
