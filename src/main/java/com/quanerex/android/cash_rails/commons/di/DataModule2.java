/*
 * Groups five lazily created data-layer singletons. Each is built on first read from a
 * DependencyProvider given an integer argument and cached for later reads. Only mapperLazy has a
 * typed getter.
 */
package com.quanerex.android.cash_rails.commons.di;

import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.DependencyProvider;
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DataModule2 {

    public static final DataModule2 INSTANCE = new DataModule2();

    public static final Lazy repositoryLazy = LazyKt.lazy(
        new DependencyProvider(16));

    public static final Lazy mapperLazy = LazyKt.lazy(
        new DependencyProvider(17));

    public static final Lazy remoteLazy = LazyKt.lazy(
        new DependencyProvider(18));

    public static final Lazy localLazy = LazyKt.lazy(new DependencyProvider(19));

    public static final Lazy cacheLazy = LazyKt.lazy(new DependencyProvider(20));

    private DataModule2() {
    }

    /**
     * Casts the cached value; a factory result of another type makes this throw
     * ClassCastException.
     */
    public static TrackMapper getMapper() {
        return (TrackMapper) mapperLazy.getValue();
    }

}
