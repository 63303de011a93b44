/*
 * Exposes eight lazily built values, each from a DependencyProvider given keys 1 through 8.
 * Nothing is built when the class loads; each value is built on its Lazy's first value read.
 */
package com.quanerex.android.cash_rails.cashout.redbanc.di;

import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.DependencyProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RedbancDi {
    public static final RedbancDi INSTANCE = new RedbancDi();
    /**
     * Kotlin's lazy with no mode argument is synchronized, so concurrent first reads build the
     * value once and share it.
     */
    public static final Lazy dependency1 = LazyKt.lazy(new DependencyProvider(1));
    public static final Lazy dependency2 = LazyKt.lazy(new DependencyProvider(2));
    public static final Lazy dependency3 = LazyKt.lazy(new DependencyProvider(3));
    public static final Lazy dependency4 = LazyKt.lazy(new DependencyProvider(4));
    public static final Lazy dependency5 = LazyKt.lazy(new DependencyProvider(5));
    public static final Lazy dependency6 = LazyKt.lazy(new DependencyProvider(6));
    public static final Lazy dependency7 = LazyKt.lazy(new DependencyProvider(7));
    public static final Lazy dependency8 = LazyKt.lazy(new DependencyProvider(8));

    private RedbancDi() {
    }
}
