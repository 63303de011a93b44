/*
 * Groups lazily built values from two providers, InSituDependencyProvider with ids 21 to 29 and
 * RatingDependencyProvider with ids 0 to 11. Each Lazy runs its provider only on the first
 * getValue call and caches the result. Because creation is deferred, the order in which the fields
 * are declared does not decide when providers run. Across this module and the other two shown,
 * each provider and id pair appears in exactly one field.
 */
package com.quanerex.android.cash_rails.rating.presentation.di;

import com.quanerex.android.cash_rails.map.presentation.di.insitu.InSituDependencyProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Lazily created dependencies, including the coroutine dispatcher.
 */
public final class RatingDispatcherModule {

    public static final RatingDispatcherModule INSTANCE = new RatingDispatcherModule();
    public static final Lazy inSituDependency21 = LazyKt.lazy(new InSituDependencyProvider(21));
    /**
     * Only this field has a typed accessor, getDispatcher; the other fields are read directly.
     */
    public static final Lazy dispatcher$delegate = LazyKt.lazy(new InSituDependencyProvider(23));
    public static final Lazy inSituDependency25 = LazyKt.lazy(new InSituDependencyProvider(25));
    public static final Lazy inSituDependency26 = LazyKt.lazy(new InSituDependencyProvider(26));
    public static final Lazy inSituDependency27 = LazyKt.lazy(new InSituDependencyProvider(27));
    public static final Lazy inSituDependency28 = LazyKt.lazy(new InSituDependencyProvider(28));
    public static final Lazy inSituDependency29 = LazyKt.lazy(new InSituDependencyProvider(29));
    public static final Lazy ratingDependency0 = LazyKt.lazy(new RatingDependencyProvider(0));
    public static final Lazy ratingDependency1 = LazyKt.lazy(new RatingDependencyProvider(1));
    /**
     * Declared before ratingDependency2, which has no effect because both fields are created
     * lazily.
     */
    public static final Lazy ratingDependency3 = LazyKt.lazy(new RatingDependencyProvider(3));
    public static final Lazy ratingDependency2 = LazyKt.lazy(new RatingDependencyProvider(2));
    public static final Lazy ratingDependency4 = LazyKt.lazy(new RatingDependencyProvider(4));
    public static final Lazy ratingDependency5 = LazyKt.lazy(new RatingDependencyProvider(5));
    public static final Lazy ratingDependency6 = LazyKt.lazy(new RatingDependencyProvider(6));
    public static final Lazy ratingDependency7 = LazyKt.lazy(new RatingDependencyProvider(7));
    public static final Lazy ratingDependency8 = LazyKt.lazy(new RatingDependencyProvider(8));
    public static final Lazy ratingDependency9 = LazyKt.lazy(new RatingDependencyProvider(9));
    public static final Lazy ratingDependency10 = LazyKt.lazy(new RatingDependencyProvider(10));
    public static final Lazy ratingDependency11 = LazyKt.lazy(new RatingDependencyProvider(11));
    public static final Lazy inSituDependency22 = LazyKt.lazy(new InSituDependencyProvider(22));
    public static final Lazy inSituDependency24 = LazyKt.lazy(new InSituDependencyProvider(24));

    private RatingDispatcherModule() {
    }

    /**
     * The first call runs provider 23 and later calls return the cached object. The cast throws
     * ClassCastException if that object is not a CoroutineDispatcher, and a null value is returned
     * as null.
     */
    public static CoroutineDispatcher getDispatcher() {
        return (CoroutineDispatcher) dispatcher$delegate.getValue();
    }
}
