/*
 * Singleton holding one shared value, created lazily by a DependencyProvider on first access to
 * sharedLazy.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.utils;

import com.quanerex.android.transferscheckout.commons.utils.extensions.DependencyProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BankingUtils {
    public static final BankingUtils INSTANCE = new BankingUtils();
    public static final Lazy sharedLazy = LazyKt.lazy(new DependencyProvider(22));

    private BankingUtils() {
    }
}
