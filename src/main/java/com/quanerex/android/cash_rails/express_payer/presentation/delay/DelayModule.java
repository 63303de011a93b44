/*
 * Holds seven lazily created singletons for the delay screen, built from DependencyFactory with
 * arguments 10 through 16 on first read and reused afterwards. There are no typed getters, so
 * callers read the public Lazy fields and cast the result of getValue.
 */
package com.quanerex.android.cash_rails.express_payer.presentation.delay;

import com.quanerex.android.cash_rails.commons.di.DependencyFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DelayModule {

    public static final DelayModule INSTANCE = new DelayModule();

    public static final Lazy firstLazy = LazyKt.lazy(
        new DependencyFactory(10));

    public static final Lazy secondLazy = LazyKt.lazy(
        new DependencyFactory(11));

    public static final Lazy thirdLazy = LazyKt.lazy(
        new DependencyFactory(12));

    public static final Lazy fourthLazy = LazyKt.lazy(
        new DependencyFactory(13));

    public static final Lazy fifthLazy = LazyKt.lazy(
        new DependencyFactory(14));

    public static final Lazy sixthLazy = LazyKt.lazy(
        new DependencyFactory(15));

    public static final Lazy seventhLazy = LazyKt.lazy(
        new DependencyFactory(16));

    private DelayModule() {
    }

}
