/*
 * A zero-argument callback bound to a calculator fragment: its construction id chooses between
 * sending the flagged field's current amount to the view model and calling the view model's init,
 * always returning Unit.
 */
package com.mercadopago.android.moneyin.v2.calculator.mlm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MLMCalculatorCallback implements Function0 {
    public final int lambdaId;
    public final MLMCalculatorFragment fragment;

    public MLMCalculatorCallback(MLMCalculatorFragment mLMCalculatorFragment, int i) {
        this.lambdaId = i;
        this.fragment = mLMCalculatorFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MLMCalculatorFragment mLMCalculatorFragment = this.fragment;
        // Here id 0 sends the amount and any other id calls init, the reverse of the pairing in
        // the MLC callback; the amount is read at invoke time.
        switch (this.lambdaId) {
            case 0:
                MLMCalculatorFragment.Companion companion = MLMCalculatorFragment.Companion;
                mLMCalculatorFragment.getViewModel().onAmountUpdated(mLMCalculatorFragment.getBinding().flagged.getAmount());
                return Unit.INSTANCE;
            default:
                MLMCalculatorFragment.Companion companion2 = MLMCalculatorFragment.Companion;
                mLMCalculatorFragment.getViewModel().init();
                return Unit.INSTANCE;
        }
    }
}
