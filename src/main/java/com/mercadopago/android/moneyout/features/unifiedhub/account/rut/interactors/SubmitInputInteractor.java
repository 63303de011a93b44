/*
 * A stateless RutInteractor singleton with no members, shared through INSTANCE behind a private
 * constructor.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors;

public final class SubmitInputInteractor implements RutInteractor {
    public static final SubmitInputInteractor INSTANCE = new SubmitInputInteractor();

    private SubmitInputInteractor() {
    }
}
