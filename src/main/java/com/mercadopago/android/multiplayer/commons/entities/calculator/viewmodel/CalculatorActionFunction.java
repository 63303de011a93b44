/*
 * Adapts the static apply handlers of AbstractCalculatorViewModel to a one-argument Kotlin
 * function. Each instance holds a MediatorLiveData and a fixed selector, and each invoke casts its
 * argument to RunOnce and forwards both to the one handler that the selector picks. Several
 * instances can share one state object while each targets a different handler.
 */
package com.mercadopago.android.multiplayer.commons.entities.calculator.viewmodel;

import androidx.lifecycle.MediatorLiveData;

import com.mercadopago.android.multiplayer.commons.utils.RunOnce;

import kotlin.jvm.functions.Function1;

public final class CalculatorActionFunction implements Function1 {
    public final MediatorLiveData state;

    /**
     * Fixed at construction: values 0 to 10 choose a named handler, and every other value, such as
     * 11 or -1, lands in the default branch.
     */
    public final int selector;

    public CalculatorActionFunction(final MediatorLiveData state, final int selector) {
        this.selector = selector;
        this.state = state;
    }

    // Routes the value to the view model handler chosen by selector.
    @Override
    public final java.lang.Object invoke(final java.lang.Object p0) {
        // The RunOnce cast happens inside each branch, so an argument of another type throws
        // ClassCastException before the handler can touch state.
        switch (selector) {
            case 0:
                return AbstractCalculatorViewModel.applyContactMessage(state, (RunOnce) p0);
            case 1:
                return AbstractCalculatorViewModel.applyError(state, (RunOnce) p0);
            case 2:
                return AbstractCalculatorViewModel.applyScreenInfo(state, (RunOnce) p0);
            case 3:
                return AbstractCalculatorViewModel.applyShowUserAmbiguousDialog(state, (RunOnce) p0);
            case 4:
                return AbstractCalculatorViewModel.applyUserAmbiguousMessage(state, (RunOnce) p0);
            case 5:
                return AbstractCalculatorViewModel.applyUpdateUI(state, (RunOnce) p0);
            case 6:
                return AbstractCalculatorViewModel.applyReasonContainer(state, (RunOnce) p0);
            case 7:
                return AbstractCalculatorViewModel.applyCaps(state, (RunOnce) p0);
            case 8:
                return AbstractCalculatorViewModel.applyStartCheckout(state, (RunOnce) p0);
            case 9:
                return AbstractCalculatorViewModel.applyContinueButton(state, (RunOnce) p0);
            case 10:
                return AbstractCalculatorViewModel.applyCurrencyInfo(state, (RunOnce) p0);
            // Catches every unmatched selector, so an out-of-range number routes to applyEmojis
            // rather than failing.
            default:
                return AbstractCalculatorViewModel.applyEmojis(state, (RunOnce) p0);
        }
    }
}
