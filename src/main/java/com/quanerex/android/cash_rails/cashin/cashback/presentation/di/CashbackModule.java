/*
 * Holds eight Lazy values backed by ServiceProvider instances with keys 2 through 9. Nothing here
 * reads them; each provider runs only when its field's getValue is first called, and the result is
 * reused after that.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.di;

import com.quanerex.android.cash_rails.cashin.actions.createticket.presentation.di.ServiceProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CashbackModule {
    public static final CashbackModule INSTANCE = new CashbackModule();
    public static final Lazy lazyDependency2 = LazyKt.lazy(new ServiceProvider(2));
    public static final Lazy lazyDependency3 = LazyKt.lazy(new ServiceProvider(3));
    public static final Lazy lazyDependency4 = LazyKt.lazy(new ServiceProvider(4));
    public static final Lazy lazyDependency5 = LazyKt.lazy(new ServiceProvider(5));
    public static final Lazy lazyDependency6 = LazyKt.lazy(new ServiceProvider(6));
    public static final Lazy lazyDependency7 = LazyKt.lazy(new ServiceProvider(7));
    public static final Lazy lazyDependency8 = LazyKt.lazy(new ServiceProvider(8));
    public static final Lazy lazyDependency9 = LazyKt.lazy(new ServiceProvider(9));

    /**
     * The private constructor leaves INSTANCE as the only instance, and the static fields need
     * none.
     */
    private CashbackModule() {
    }
}
