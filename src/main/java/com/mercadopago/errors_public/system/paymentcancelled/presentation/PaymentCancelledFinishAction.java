/*
 * A zero-argument function that finishes the Activity hosting the stored Fragment and returns
 * Unit.
 */
package com.mercadopago.errors_public.system.paymentcancelled.presentation;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentCancelledFinishAction implements Function0 {
    public final Fragment fragment;

    public PaymentCancelledFinishAction(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is detached when this runs.
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
