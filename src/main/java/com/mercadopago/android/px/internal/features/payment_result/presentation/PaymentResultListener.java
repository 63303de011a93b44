/*
 * Declares the callbacks a payment result screen raises for exit actions, messages and button
 * actions with a target.
 */
package com.mercadopago.android.px.internal.features.payment_result.presentation;

import com.mercadopago.android.px.model.ExitAction;

public interface PaymentResultListener {
    void onExitAction(ExitAction action);

    void showMessage(String url);

    void onButtonAction(PaymentResultButton.Action action, String target);
}
