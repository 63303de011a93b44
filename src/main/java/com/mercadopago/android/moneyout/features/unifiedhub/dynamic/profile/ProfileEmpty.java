/*
 * Stateless ProfileState marker; the private constructor leaves INSTANCE as its sole object, so
 * identity comparison works.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.profile;

public final class ProfileEmpty implements ProfileState {

    public static final ProfileEmpty INSTANCE = new ProfileEmpty();

    private ProfileEmpty() {
    }
}
