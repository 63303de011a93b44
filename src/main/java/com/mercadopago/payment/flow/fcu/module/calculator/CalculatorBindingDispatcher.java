/*
 * Function that runs one of six fragment binding actions on a calculator fragment binding, chosen
 * by an index given at construction, so one class stands in for several separate callbacks. The
 * caller passes the binding as the only argument and gets back whatever the chosen static helper
 * returns.
 */
package com.mercadopago.payment.flow.fcu.module.calculator;

import com.mercadopago.payment.flow.fcu.databinding.CalculatorPaymentFragmentBinding;

import kotlin.jvm.functions.Function1;

public final class CalculatorBindingDispatcher implements Function1 {
    public final int index;
    public final CalculatorPaymentFragment fragment;

    public CalculatorBindingDispatcher(CalculatorPaymentFragment calculatorPaymentFragment, int i) {
        this.index = i;
        this.fragment = calculatorPaymentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CalculatorPaymentFragmentBinding updateBinding = (CalculatorPaymentFragmentBinding) obj;
        // Indexes 0 to 4 map one to one to helpers; 5 and any other value, including negatives,
        // reach handleMainAction.
        switch (this.index) {
            case 0:
                return CalculatorPaymentFragment.applyIntegratorNameDialog(this.fragment, updateBinding);
            case 1:
                return CalculatorPaymentFragment.handleErase(this.fragment, updateBinding);
            case 2:
                return CalculatorPaymentFragment.bindDescriptionClick(this.fragment, updateBinding);
            case 3:
                return CalculatorPaymentFragment.enableAmountInput(this.fragment, updateBinding);
            case 4:
                return CalculatorPaymentFragment.applyRequestIntegratorNameDialog(this.fragment, updateBinding);
            default:
                return CalculatorPaymentFragment.handleMainAction(this.fragment, updateBinding);
        }
    }
}
