/*
 * Holds seven Lazy values backed by ServiceProvider instances with keys 17 through 23. Each
 * provider runs on the first getValue of its field, and later calls return the cached result.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.di;

import com.quanerex.android.cash_rails.cashin.actions.createticket.presentation.di.ServiceProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CashbackUseCaseModule {
    public static final CashbackUseCaseModule INSTANCE = new CashbackUseCaseModule();
    public static final Lazy lazyDependency17 = LazyKt.lazy(new ServiceProvider(17));
    public static final Lazy lazyDependency18 = LazyKt.lazy(new ServiceProvider(18));
    public static final Lazy lazyDependency19 = LazyKt.lazy(new ServiceProvider(19));
    public static final Lazy lazyDependency20 = LazyKt.lazy(new ServiceProvider(20));
    public static final Lazy lazyDependency21 = LazyKt.lazy(new ServiceProvider(21));
    public static final Lazy lazyDependency22 = LazyKt.lazy(new ServiceProvider(22));
    public static final Lazy lazyDependency23 = LazyKt.lazy(new ServiceProvider(23));

    /**
     * The private constructor leaves INSTANCE as the only instance, and the static fields need
     * none.
     */
    private CashbackUseCaseModule() {
    }
}
