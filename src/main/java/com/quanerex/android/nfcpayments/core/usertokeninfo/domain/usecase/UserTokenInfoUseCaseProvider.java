/*
 * Exposes one eagerly created shared instance; the private constructor stops other code from
 * creating more.
 */
package com.quanerex.android.nfcpayments.core.usertokeninfo.domain.usecase;

public final class UserTokenInfoUseCaseProvider {
    public static final UserTokenInfoUseCaseProvider INSTANCE = new UserTokenInfoUseCaseProvider();

    private UserTokenInfoUseCaseProvider() {
    }
}
