/*
 * Adapts a PayPreferenceViewModel to a one-argument Kotlin function, so a single class can serve
 * as either of its lazy-init callbacks.
 */
package com.quanerex.android.pay_preference;

import kotlin.jvm.functions.Function1;

public final class PayPreferenceInvoker implements Function1 {
    /**
     * Kind 0 routes to onLazyInitFailure; every other value, such as 1, routes to
     * onLazyInitSuccess.
     */
    public final int kind;
    public final PayPreferenceViewModel viewModel;

    public PayPreferenceInvoker(PayPreferenceViewModel payPreferenceViewModel, int kind) {
        this.kind = kind;
        this.viewModel = payPreferenceViewModel;
    }

    // Dispatches to one of the two view model callbacks, selected by kind.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is cast to the core d type, so an argument of any other type throws
                // ClassCastException.
                return PayPreferenceViewModel.onLazyInitFailure(this.viewModel, (com.mercadopago.android.px.core.d) obj);
            default:
                return PayPreferenceViewModel.onLazyInitSuccess(this.viewModel, (com.mercadopago.android.px.core.d) obj);
        }
    }
}
