/*
 * A stateless RutInteractor singleton with no members, shared through INSTANCE behind a private
 * constructor.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors;

public final class ClearInputInteractor implements RutInteractor {
    public static final ClearInputInteractor INSTANCE = new ClearInputInteractor();

    private ClearInputInteractor() {
    }
}
