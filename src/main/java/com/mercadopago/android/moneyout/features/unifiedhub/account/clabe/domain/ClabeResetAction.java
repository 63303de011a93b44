/*
 * Stateless reset action used through the shared INSTANCE, since the constructor is private.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain;

public final class ClabeResetAction implements ClabeAction {

    public static final ClabeResetAction INSTANCE = new ClabeResetAction();

    private ClabeResetAction() {
    }
}
