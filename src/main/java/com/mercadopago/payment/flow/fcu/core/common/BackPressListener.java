/*
 * Callback for back presses caught by BackListenerEditText.
 */
package com.mercadopago.payment.flow.fcu.core.common;

public interface BackPressListener {
    void onEditTextBackPressed();
}
