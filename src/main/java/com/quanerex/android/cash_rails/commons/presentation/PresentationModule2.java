/*
 * Holds five lazily created presentation-layer singletons, built from DependencyFactory with
 * arguments 3 through 7. Each value is made on its first getValue and reused afterwards. There are
 * no typed getters, so callers read the public fields and cast the result.
 */
package com.quanerex.android.cash_rails.commons.presentation;

import com.quanerex.android.cash_rails.commons.di.DependencyFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PresentationModule2 {

    public static final PresentationModule2 INSTANCE = new PresentationModule2();

    public static final Lazy firstLazy = LazyKt.lazy(
        new DependencyFactory(3));

    public static final Lazy secondLazy = LazyKt.lazy(
        new DependencyFactory(4));

    public static final Lazy thirdLazy = LazyKt.lazy(
        new DependencyFactory(5));

    public static final Lazy fourthLazy = LazyKt.lazy(
        new DependencyFactory(6));

    public static final Lazy fifthLazy = LazyKt.lazy(
        new DependencyFactory(7));

    private PresentationModule2() {
    }

}
