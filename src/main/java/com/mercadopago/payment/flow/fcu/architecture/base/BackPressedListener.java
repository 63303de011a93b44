/*
 * Single-method callback interface: actionBackPressed takes no arguments and returns nothing.
 */
package com.mercadopago.payment.flow.fcu.architecture.base;

public interface BackPressedListener {
    void actionBackPressed();
}
