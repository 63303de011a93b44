/*
 * Stateless ForcedWithdrawalState; the private constructor leaves INSTANCE as its only object, so
 * callers can test it by identity.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.application;

public final class ForcedWithdrawalHidden implements ForcedWithdrawalState {

    public static final ForcedWithdrawalHidden INSTANCE = new ForcedWithdrawalHidden();


    private ForcedWithdrawalHidden() {
    }
}
