/*
 * A stateless AccountStatus2 singleton with no members, shared through INSTANCE behind a private
 * constructor.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status;

public final class AccountStatusLoading implements AccountStatus2 {
    public static final AccountStatusLoading INSTANCE = new AccountStatusLoading();

    private AccountStatusLoading() {
    }
}
