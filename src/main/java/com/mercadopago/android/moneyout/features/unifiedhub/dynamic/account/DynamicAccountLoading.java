/*
 * Singleton loading account state; INSTANCE is the only instance because the constructor is
 * private, so identity checks work.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.account;

public final class DynamicAccountLoading implements DynamicAccountState {

    public static final DynamicAccountLoading INSTANCE = new DynamicAccountLoading();

    private DynamicAccountLoading() {}
}
