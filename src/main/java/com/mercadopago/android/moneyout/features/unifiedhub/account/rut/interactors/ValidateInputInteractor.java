/*
 * A stateless RutInteractor singleton with no members, shared through INSTANCE behind a private
 * constructor.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors;

public final class ValidateInputInteractor implements RutInteractor {
    public static final ValidateInputInteractor INSTANCE = new ValidateInputInteractor();

    private ValidateInputInteractor() {
    }
}
