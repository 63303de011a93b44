/*
 * A zero-argument callback bound to a CCAP calculator activity whose construction id picks the
 * work done by invoke. Ids 0 and 1 act on the activity, either retrying the amount screen or
 * finishing, and return Unit. Id 2 and every other id instead return a factory object read from
 * the activity's dependency containers. Any throwable raised in a branch is rethrown unchanged
 * through sneakyThrow.
 */
package com.mercadopago.android.moneyin.v2.calculatorccap.presentation.calculator;

import com.mercadopago.android.moneyin.v2.calculatorccap.presentation.di.CalculatorCcapContainer;
import com.mercadopago.android.moneyin.v2.calculatorccap.presentation.di.CalculatorCcapPresentationModule;
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.di.NetworkStatusDependencies;
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.di.NetworkStatusPresentationModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CalculatorCCAPCallback implements Function0 {
    public final int lambdaId;
    public final CalculatorCCAPActivity activity;

    public CalculatorCCAPCallback(CalculatorCCAPActivity calculatorCCAPActivity, int i) {
        this.lambdaId = i;
        this.activity = calculatorCCAPActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            Object obj = null;
            CalculatorCCAPActivity calculatorCCAPActivity = this.activity;
            // obj starts as null on every call, so a factory is returned only when each link of
            // its container chain is set.
            switch (this.lambdaId) {
                case 0:
                    int i = CalculatorCCAPActivity.DEFAULT_CODE;
                    // The retry event carries the activity's intent params, read when invoke runs.
                    calculatorCCAPActivity.emitUiEvent(new CalculatorUiEvent.RetrySeeAmountScreenUiEvent(calculatorCCAPActivity.getIntentParams()));
                    return Unit.INSTANCE;
                case 1:
                    int i2 = CalculatorCCAPActivity.DEFAULT_CODE;
                    calculatorCCAPActivity.finish();
                    return Unit.INSTANCE;
                case 2:
                    // Id 2 follows calculatorDi, then calculatorModule, to calculatorFactory; a
                    // null at any step ends at the ClassNotFoundException with its message.
                    CalculatorCcapContainer calculatorCcapContainer = calculatorCCAPActivity.calculatorDi;
                    if (calculatorCcapContainer != null) {
                        CalculatorCcapPresentationModule calculatorCcapPresentationModule = calculatorCcapContainer.calculatorModule;
                        if (calculatorCcapPresentationModule != null) {
                            obj = calculatorCcapPresentationModule.calculatorFactory;
                        }
                        if (obj != null) {
                            return obj;
                        }
                    }
                    throw new ClassNotFoundException("ScopeContainer is not initialized");
                default:
                    // Any id other than 0, 1 or 2 follows networkStatusDi to viewModelFactory and
                    // throws a ClassNotFoundException without a message when a link is null.
                    NetworkStatusDependencies networkStatusDependencies = calculatorCCAPActivity.networkStatusDi;
                    if (networkStatusDependencies != null) {
                        NetworkStatusPresentationModule networkStatusPresentationModule = networkStatusDependencies.presentationModule;
                        if (networkStatusPresentationModule != null) {
                            obj = networkStatusPresentationModule.viewModelFactory;
                        }
                        if (obj != null) {
                            return obj;
                        }
                    }
                    throw new ClassNotFoundException();
            }
        } catch (Throwable th) {
            // The catch also receives the ClassNotFoundException thrown above, so callers get that
            // same exception object rather than a wrapper, even though invoke declares no checked
            // exceptions.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(th), and no value
        // is ever returned.
        throw (T) thrown;
    }
}
