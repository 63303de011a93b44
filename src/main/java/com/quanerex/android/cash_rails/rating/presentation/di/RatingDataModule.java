/*
 * Holds six lazily built values, each produced on first access by a RatingDependencyProvider given
 * ids 12 to 17. With Kotlin's default lazy mode, each provider runs under a lock and its result is
 * cached. The class has no getters, so callers read the fields directly and call getValue.
 */
package com.quanerex.android.cash_rails.rating.presentation.di;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Lazily created rating dependencies.
 */
public final class RatingDataModule {

    public static final RatingDataModule INSTANCE = new RatingDataModule();
    public static final Lazy ratingDependency12 = LazyKt.lazy(new RatingDependencyProvider(12));
    public static final Lazy ratingDependency13 = LazyKt.lazy(new RatingDependencyProvider(13));
    public static final Lazy ratingDependency14 = LazyKt.lazy(new RatingDependencyProvider(14));
    public static final Lazy ratingDependency15 = LazyKt.lazy(new RatingDependencyProvider(15));
    public static final Lazy ratingDependency16 = LazyKt.lazy(new RatingDependencyProvider(16));
    public static final Lazy ratingDependency17 = LazyKt.lazy(new RatingDependencyProvider(17));

    private RatingDataModule() {
    }
}
