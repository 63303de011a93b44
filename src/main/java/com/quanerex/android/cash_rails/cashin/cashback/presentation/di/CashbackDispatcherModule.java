/*
 * Holds seven Lazy values, each produced on its first getValue by a ServiceProvider given one key
 * from 10 to 16 and then cached. Only key 10 has an accessor, getDispatcher, which casts its value
 * to CoroutineDispatcher.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.di;

import com.quanerex.android.cash_rails.cashin.actions.createticket.presentation.di.ServiceProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CashbackDispatcherModule {
    public static final CashbackDispatcherModule INSTANCE = new CashbackDispatcherModule();
    public static final Lazy lazyDependency10 = LazyKt.lazy(new ServiceProvider(10));
    public static final Lazy lazyDependency11 = LazyKt.lazy(new ServiceProvider(11));
    public static final Lazy lazyDependency12 = LazyKt.lazy(new ServiceProvider(12));
    public static final Lazy lazyDependency13 = LazyKt.lazy(new ServiceProvider(13));
    public static final Lazy lazyDependency14 = LazyKt.lazy(new ServiceProvider(14));
    public static final Lazy lazyDependency15 = LazyKt.lazy(new ServiceProvider(15));
    public static final Lazy lazyDependency16 = LazyKt.lazy(new ServiceProvider(16));

    private CashbackDispatcherModule() {
    }

    /**
     * If the value is of another type, the cast throws ClassCastException on every call.
     */
    public static final CoroutineDispatcher getDispatcher() {
        return (CoroutineDispatcher) lazyDependency10.getValue();
    }
}
