/*
 * Acts as a Kotlin one-argument function that passes a Throwable to
 * ConfirmShippingViewModel.onError and always returns Unit.
 */
package com.quanerex.android.discounts.payers.confirmShipping.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorHandler2 implements Function1 {
    public final ConfirmShippingViewModel viewModel;

    public ErrorHandler2(ConfirmShippingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object i) {
        // The cast throws ClassCastException if the argument is not a Throwable.
        Throwable t = (Throwable) i;
        // A new ConfirmShippingViewModel$onClick$1$1$1 bound to the same view model is built for
        // each error.
        this.viewModel.onError(t, new ConfirmShippingViewModel$onClick$1$1$1(this.viewModel));
        return Unit.INSTANCE;
    }
}
