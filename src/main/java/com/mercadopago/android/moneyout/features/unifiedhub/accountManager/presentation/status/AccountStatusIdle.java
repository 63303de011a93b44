/*
 * A stateless AccountStatus2 singleton with no members, shared through INSTANCE behind a private
 * constructor.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.status;

public final class AccountStatusIdle implements AccountStatus2 {
    public static final AccountStatusIdle INSTANCE = new AccountStatusIdle();

    private AccountStatusIdle() {
    }
}
