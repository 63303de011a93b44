/*
 * Groups lazily built values from InSituDependencyProvider with ids 10 to 20. The value for id 12
 * is exposed as the rating repository through getRepository. Every value is created only when
 * first read and is then reused.
 */
package com.quanerex.android.cash_rails.rating.presentation.di;

import com.quanerex.android.cash_rails.map.presentation.di.insitu.InSituDependencyProvider;
import com.quanerex.android.cash_rails.rating.domain.repository.RatingRepository;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Lazily created dependencies, including the rating repository.
 */
public final class RatingRepositoryModule {
    public static final RatingRepositoryModule INSTANCE = new RatingRepositoryModule();
    public static final Lazy inSituDependency10 = LazyKt.lazy(new InSituDependencyProvider(10));
    public static final Lazy inSituDependency13 = LazyKt.lazy(new InSituDependencyProvider(13));
    public static final Lazy inSituDependency14 = LazyKt.lazy(new InSituDependencyProvider(14));
    public static final Lazy inSituDependency15 = LazyKt.lazy(new InSituDependencyProvider(15));
    public static final Lazy inSituDependency16 = LazyKt.lazy(new InSituDependencyProvider(16));
    public static final Lazy inSituDependency17 = LazyKt.lazy(new InSituDependencyProvider(17));
    public static final Lazy inSituDependency18 = LazyKt.lazy(new InSituDependencyProvider(18));
    public static final Lazy inSituDependency19 = LazyKt.lazy(new InSituDependencyProvider(19));
    public static final Lazy inSituDependency20 = LazyKt.lazy(new InSituDependencyProvider(20));
    public static final Lazy inSituDependency11 = LazyKt.lazy(new InSituDependencyProvider(11));
    /**
     * Provider id 12 is what getRepository casts to RatingRepository, so changing this id changes
     * the object callers receive.
     */
    public static final Lazy repository$delegate = LazyKt.lazy(new InSituDependencyProvider(12));

    private RatingRepositoryModule() {
    }

    /**
     * The first call builds the repository and later calls return the same instance. It throws
     * ClassCastException if provider 12 yields another type.
     */
    public static RatingRepository getRepository() {
        return (RatingRepository) repository$delegate.getValue();
    }
}
