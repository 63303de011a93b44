/*
 * Extends the confirm button view contract with a callback for payment state changes.
 */
package com.mercadopago.android.px.internal.features.pay_button;

import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmButtonView;

public interface PayButtonListener extends ConfirmButtonView {
    void onPaymentStateChanged(final PaymentState state);
}
