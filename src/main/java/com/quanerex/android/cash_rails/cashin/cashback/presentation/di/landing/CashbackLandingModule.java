/*
 * Holds two Lazy values whose ServiceProvider keys are 24 and 25; each is computed on its first
 * getValue and then reused.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.di.landing;

import com.quanerex.android.cash_rails.cashin.actions.createticket.presentation.di.ServiceProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CashbackLandingModule {
    public static final CashbackLandingModule INSTANCE = new CashbackLandingModule();
    public static final Lazy lazyDependency24 = LazyKt.lazy(new ServiceProvider(24));
    public static final Lazy lazyDependency25 = LazyKt.lazy(new ServiceProvider(25));

    private CashbackLandingModule() {
    }
}
