/*
 * Bundles an adapter, a view holder, a row position and the payment method view model for that row
 * into one immutable object. It has no behavior, and each field is set once in the constructor.
 */
package com.mercadopago.android.px.internal.features.split_hub.presentation;

import androidx.annotation.NonNull;

public final class SplitPaymentMethodHolder {
    public final SplitPaymentMethodAdapter presenter;
    public final PaymentMethodViewHolder viewState;
    public final int position;
    public final SplitPaymentMethodModelVM paymentMethod;

    public SplitPaymentMethodHolder(
        @NonNull final SplitPaymentMethodAdapter presenter,
        @NonNull final PaymentMethodViewHolder viewState,
        final int position,
        @NonNull final SplitPaymentMethodModelVM paymentMethod) {
        this.presenter = presenter;
        this.viewState = viewState;
        this.position = position;
        this.paymentMethod = paymentMethod;
    }
}
