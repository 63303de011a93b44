/*
 * Callback contract with two hooks, one for a primary and one for a secondary action.
 */
package com.mercadopago.payment.flow.fcu.pdv.widgets;

public interface ActionListener {
    void onPrimaryAction();

    void onSecondaryAction();
}
