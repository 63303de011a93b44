/*
 * Exposes the account_access key as a constant, with static State slots for the key and a
 * class-level int, both starting null.
 */
package com.quanerex.android.login.challenges.domain.usecase;

import androidx.compose.runtime.State;

public final class AccountAccessUseCase {
    public static State accountAccessKeyState;

    public static State classIntState;

    public static final AccountAccessUseCase INSTANCE = new AccountAccessUseCase();

    private AccountAccessUseCase() {
    }

    public static final String accountAccessKey = "account_access";
}
