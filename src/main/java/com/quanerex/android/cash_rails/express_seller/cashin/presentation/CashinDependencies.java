/*
 * Keeps shared cash-in dependencies as static Kotlin Lazy values, each wrapping a factory object
 * built with an integer argument. Nothing is created when the class loads; a factory runs on the
 * first getValue() call of its field, and later calls return the cached result.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.presentation;

import com.quanerex.android.cash_rails.commons.di.DependencyFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CashinDependencies {
    public static final CashinDependencies INSTANCE = new CashinDependencies();

    /**
     * LazyKt.lazy with no mode is synchronized, so threads reading a field for the first time
     * together still get one instance; the raw Lazy type leaves casting to the caller.
     */
    public static final Lazy lazyDependency17 = LazyKt.lazy(new DependencyFactory(17));
    public static final Lazy lazyDependency26 = LazyKt.lazy(new DependencyFactory(26));
    public static final Lazy lazyDependency27 = LazyKt.lazy(new DependencyFactory(27));
    public static final Lazy lazyDependency28 = LazyKt.lazy(new DependencyFactory(28));
    public static final Lazy lazyDependency29 = LazyKt.lazy(new DependencyFactory(29));
    public static final Lazy lazyAnonymousProvider0 = LazyKt.lazy(new ProviderFactory(0));
    public static final Lazy lazyDependency18 = LazyKt.lazy(new DependencyFactory(18));
    public static final Lazy lazyDependency19 = LazyKt.lazy(new DependencyFactory(19));
    public static final Lazy lazyDependency20 = LazyKt.lazy(new DependencyFactory(20));
    public static final Lazy lazyDependency21 = LazyKt.lazy(new DependencyFactory(21));
    public static final Lazy lazyDependency22 = LazyKt.lazy(new DependencyFactory(22));
    public static final Lazy lazyDependency23 = LazyKt.lazy(new DependencyFactory(23));
    public static final Lazy lazyDependency24 = LazyKt.lazy(new DependencyFactory(24));
    public static final Lazy lazyDependency25 = LazyKt.lazy(new DependencyFactory(25));

    private CashinDependencies() {
    }
}
