/*
 * No-argument function that returns the fragment's default description text for index 0, and for
 * any other index returns the result of resetting the flow for an integrator.
 */
package com.mercadopago.payment.flow.fcu.module.calculator;

import kotlin.jvm.functions.Function0;

public final class CalculatorFragmentSupplier implements Function0 {
    /**
     * Fixed at construction; only 0 is treated specially.
     */
    public final int index;
    public final CalculatorPaymentFragment fragment;

    public CalculatorFragmentSupplier(CalculatorPaymentFragment calculatorPaymentFragment, int i) {
        this.index = i;
        this.fragment = calculatorPaymentFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return CalculatorPaymentFragment.getDefaultDescriptionText(this.fragment);
            default:
                return CalculatorPaymentFragment.resetFlowForIntegrator(this.fragment);
        }
    }
}
