/*
 * Callback given the QuantitySelectorView and its quantity after a change.
 */
package com.mercadopago.payment.flow.fcu.widget;

public interface OnQuantityChangedListener {
    void onQuantityChanged(QuantitySelectorView quantitySelectorView, int i);
}
