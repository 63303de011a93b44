/*
 * A zero-argument callback bound to a calculator fragment: the construction id selects whether
 * invoke re-initialises the fragment's view model or pushes the amount field's current value to
 * it, returning Unit either way.
 */
package com.mercadopago.android.moneyin.v2.calculator.mlc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MLCCalculatorCallback implements Function0 {
    public final int lambdaId;
    public final MLCCalculatorFragment fragment;

    public MLCCalculatorCallback(MLCCalculatorFragment mLCCalculatorFragment, int i) {
        this.lambdaId = i;
        this.fragment = mLCCalculatorFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MLCCalculatorFragment mLCCalculatorFragment = this.fragment;
        // Id 0 runs initViewModel; every other id reads the amount from the binding when invoked,
        // not when the callback is built.
        switch (this.lambdaId) {
            case 0:
                MLCCalculatorFragment.Companion companion = MLCCalculatorFragment.Companion;
                mLCCalculatorFragment.getViewModel().initViewModel();
                return Unit.INSTANCE;
            default:
                MLCCalculatorFragment.Companion companion2 = MLCCalculatorFragment.Companion;
                mLCCalculatorFragment.getViewModel().onAmountUpdated(mLCCalculatorFragment.getBinding().amountField.getAmount());
                return Unit.INSTANCE;
        }
    }
}
