/*
 * Lets a form field report its current text and whether it is valid.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.interactors;

public interface McoFormField {
    String getText();

    boolean isValid();
}
