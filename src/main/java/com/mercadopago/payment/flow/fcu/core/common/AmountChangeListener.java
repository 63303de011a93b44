/*
 * Callback that AmountEditTextInput fires after each change to the entered amount.
 */
package com.mercadopago.payment.flow.fcu.core.common;

public interface AmountChangeListener {
    void onAmountChanged();
}
