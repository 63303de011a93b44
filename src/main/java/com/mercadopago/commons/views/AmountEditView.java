/*
 * View contract for an amount field: text access, error clearing, and login, completion and
 * invalid-amount signals.
 */
package com.mercadopago.commons.views;

public interface AmountEditView {
    String getText();
    void onUserLogged(String amount);
    void completeAmount();
    void clearErrors();
    void setText(String text);
    void invalidAmount();
}
