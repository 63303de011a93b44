/*
 * Stateless load action used through the shared INSTANCE, since the constructor is private.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain;

public final class ClabeLoadAction implements ClabeAction {
    public static final ClabeLoadAction INSTANCE = new ClabeLoadAction();

    private ClabeLoadAction() {
    }
}
