/*
 * Declares a form input with readable and writable text, a validity check and enabling.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors;

public interface InputField2 {
    String getText();

    boolean isValid();

    void setEnabled(boolean enabled);

    void setText(String text);
}
