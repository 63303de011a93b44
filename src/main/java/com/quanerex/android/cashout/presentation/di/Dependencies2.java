/*
 * Singleton holder of four lazily built dependencies. Each Lazy runs its DependencyFactory, keyed
 * 2 to 5, on the first read of its value and returns the cached result on later reads.
 */
package com.quanerex.android.cashout.presentation.di;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class Dependencies2 {
    public static final Dependencies2 instance = new Dependencies2();
    public static final Lazy lazyFirst = LazyKt.lazy(new DependencyFactory(2));
    public static final Lazy lazySecond = LazyKt.lazy(new DependencyFactory(3));
    public static final Lazy lazyThird = LazyKt.lazy(new DependencyFactory(4));
    public static final Lazy lazyFourth = LazyKt.lazy(new DependencyFactory(5));

    private Dependencies2() {
    }
}
