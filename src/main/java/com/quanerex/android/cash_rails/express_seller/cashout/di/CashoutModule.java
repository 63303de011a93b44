/*
 * Holds a single module instance and four lazily built cashout dependencies, each created by a
 * ProviderFactory with its own int argument the first time its Lazy value is read, then reused.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.di;

import com.quanerex.android.cash_rails.express_seller.cashin.presentation.ProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CashoutModule {
    public static final CashoutModule instance = new CashoutModule();
    public static final Lazy service$delegate = LazyKt.lazy(new ProviderFactory(3));
    public static final Lazy repository$delegate = LazyKt.lazy(new ProviderFactory(4));
    public static final Lazy viewModelFactory$delegate = LazyKt.lazy(new ProviderFactory(5));
    public static final Lazy dataSource$delegate = LazyKt.lazy(new ProviderFactory(6));

    private CashoutModule() {
    }
}
