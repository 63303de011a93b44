/*
 * Contract with two no-argument callbacks, one for a primary action and one for a secondary
 * action.
 */
package com.quanerex.android.mercadopago_login.login.widgets.interfaces;

public interface LoginActionListener {
    void onSecondaryAction();
    void onPrimaryAction();
}
