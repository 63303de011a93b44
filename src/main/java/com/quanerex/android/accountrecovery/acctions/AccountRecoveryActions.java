/*
 * Exposes a single shared instance, created eagerly at class load; the private constructor stops
 * any other instance.
 */
package com.quanerex.android.accountrecovery.acctions;

public final class AccountRecoveryActions {
    public static final AccountRecoveryActions instance = new AccountRecoveryActions();

    private AccountRecoveryActions() {
    }
}
