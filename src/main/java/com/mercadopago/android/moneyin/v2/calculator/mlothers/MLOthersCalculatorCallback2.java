/*
 * A zero-argument callback bound to a calculator fragment whose construction id selects one of
 * three actions in invoke: sending the amount field's value to the view model, fetching the
 * calculator configurations again, or closing the host activity. Every branch returns Unit.
 */
package com.mercadopago.android.moneyin.v2.calculator.mlothers;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MLOthersCalculatorCallback2 implements Function0 {
    public final int lambdaId;
    public final MLOthersCalculatorFragment fragment;

    public MLOthersCalculatorCallback2(MLOthersCalculatorFragment mLOthersCalculatorFragment, int i) {
        this.lambdaId = i;
        this.fragment = mLOthersCalculatorFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MLOthersCalculatorFragment mLOthersCalculatorFragment = this.fragment;
        // Ids 0 and 1 are matched exactly; any other id, including a negative one, falls to the
        // finish branch.
        switch (this.lambdaId) {
            case 0:
                MLOthersCalculatorFragment.Companion companion = MLOthersCalculatorFragment.Companion;
                mLOthersCalculatorFragment.getViewModel().onAmountUpdated(mLOthersCalculatorFragment.getBinding().amountField.getAmount());
                return Unit.INSTANCE;
            case 1:
                MLOthersCalculatorFragment.Companion companion2 = MLOthersCalculatorFragment.Companion;
                mLOthersCalculatorFragment.getViewModel().fetchCalculatorConfigurations();
                return Unit.INSTANCE;
            default:
                MLOthersCalculatorFragment.Companion companion3 = MLOthersCalculatorFragment.Companion;
                // getActivity returns null while the fragment is not attached to an activity, so
                // in that case nothing is finished and nothing is thrown.
                Activity activity = mLOthersCalculatorFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
