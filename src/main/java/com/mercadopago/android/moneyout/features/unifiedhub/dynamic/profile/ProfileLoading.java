/*
 * Stateless ProfileState marker; the private constructor leaves INSTANCE as its sole object, so
 * identity comparison works.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.profile;

public final class ProfileLoading implements ProfileState {

    public static final ProfileLoading INSTANCE = new ProfileLoading();

    private ProfileLoading() {
    }
}
