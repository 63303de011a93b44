/*
 * Single-method callback for a back-press event from an edit text.
 */
package com.mercadopago.payment.flow.fcu.widget;

public interface OnEditTextBackPressedListener {

    public void onEditTextBackPressed();
}
