/*
 * A callback with one method, usable as a lambda, that receives the chosen payment method view
 * model.
 */
package com.mercadopago.android.px.internal.features.split_hub.presentation;

import androidx.annotation.NonNull;

@FunctionalInterface
public interface SplitPaymentMethodListener {
    void onPaymentMethodSelected(@NonNull final SplitPaymentMethodModelVM paymentMethod);
}
