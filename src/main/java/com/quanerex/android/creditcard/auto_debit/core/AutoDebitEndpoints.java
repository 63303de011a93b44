/*
 * Holds the auto-debit ApiUrl, built once from a fixed path during class initialization; INSTANCE
 * is the sole instance because the constructor is private.
 */
package com.quanerex.android.creditcard.auto_debit.core;

import com.quanerex.android.credits.floxclient.models.ApiUrl;

public final class AutoDebitEndpoints {

    private AutoDebitEndpoints() {}

    public static final AutoDebitEndpoints INSTANCE = new AutoDebitEndpoints();

    public static final ApiUrl endpoint ;

    static {
        endpoint = ApiUrl.Companion.fromPath("/credit-card/mobile/auto-debit");
    }
}
