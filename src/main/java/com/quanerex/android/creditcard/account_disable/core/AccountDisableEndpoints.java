/*
 * Holds the account-disable ApiUrl, created once in the static initializer from a fixed path; the
 * private constructor leaves INSTANCE as the only object.
 */
package com.quanerex.android.creditcard.account_disable.core;

import com.quanerex.android.credits.floxclient.models.ApiUrl;

public final class AccountDisableEndpoints {

    private AccountDisableEndpoints() {}

    public static final AccountDisableEndpoints INSTANCE = new AccountDisableEndpoints();

    public static final ApiUrl endpoint ;

    static {
        endpoint = ApiUrl.Companion.fromPath("/credit-card/mobile/account-disable");
    }
}
