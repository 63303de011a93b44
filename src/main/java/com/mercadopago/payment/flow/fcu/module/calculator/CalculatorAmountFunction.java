/*
 * Function that applies an amount and a text to a calculator fragment binding by forwarding them
 * to one of two static fragment helpers. Which helper it uses depends only on the constructor
 * chosen: fragment first sets index 0 and applyViewSetup, amount first sets index 1 and
 * applyAmountAndDescription.
 */
package com.mercadopago.payment.flow.fcu.module.calculator;

import com.mercadopago.payment.flow.fcu.databinding.CalculatorPaymentFragmentBinding;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;

public final class CalculatorAmountFunction implements Function1 {
    public final int index;
    public final CalculatorPaymentFragment fragment;
    public final BigDecimal amount;
    public final String text;

    public CalculatorAmountFunction(CalculatorPaymentFragment calculatorPaymentFragment, BigDecimal bigDecimal, String str) {
        this.index = 0;
        this.fragment = calculatorPaymentFragment;
        this.amount = bigDecimal;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        BigDecimal bigDecimal = this.amount;
        String str = this.text;
        CalculatorPaymentFragment calculatorPaymentFragment = this.fragment;
        // The argument is cast without a check, so invoking this with anything other than the
        // binding throws ClassCastException.
        CalculatorPaymentFragmentBinding updateBinding = (CalculatorPaymentFragmentBinding) obj;
        switch (i) {
            case 0:
                return CalculatorPaymentFragment.applyViewSetup(calculatorPaymentFragment, bigDecimal, str, updateBinding);
            default:
                return CalculatorPaymentFragment.applyAmountAndDescription(calculatorPaymentFragment, bigDecimal, str, updateBinding);
        }
    }

    /**
     * Holds the same fields as the first constructor; only the parameter order differs, and that
     * order is what selects index 1.
     */
    public CalculatorAmountFunction(BigDecimal bigDecimal, CalculatorPaymentFragment calculatorPaymentFragment, String str) {
        this.index = 1;
        this.amount = bigDecimal;
        this.fragment = calculatorPaymentFragment;
        this.text = str;
    }
}
