/*
 * Exposes five lazily built values from DependencyProvider with keys 9 through 13, continuing
 * after the eight keys RedbancDi uses. Each value is built on its first value read.
 */
package com.quanerex.android.cash_rails.cashout.tecban.di;

import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.DependencyProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TecbanDi {
    public static final TecbanDi INSTANCE = new TecbanDi();
    /**
     * Every read of a Lazy after the first returns the cached object.
     */
    public static final Lazy dependency9 = LazyKt.lazy(new DependencyProvider(9));
    public static final Lazy dependency10 = LazyKt.lazy(new DependencyProvider(10));
    public static final Lazy dependency11 = LazyKt.lazy(new DependencyProvider(11));
    public static final Lazy dependency12 = LazyKt.lazy(new DependencyProvider(12));
    public static final Lazy dependency13 = LazyKt.lazy(new DependencyProvider(13));

    private TecbanDi() {
    }
}
