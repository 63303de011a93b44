/*
 * Holds the map domain layer's shared objects as static Kotlin lazy fields on a singleton, so each
 * use case or repository wrapper is built on first read and reused after that. Most fields are
 * filled by ServiceFactory, keyed by an index. Five fields use DependencyProvider indices 0 to 4,
 * whose cases read this class's dispatcher and ServiceLocator repositories. DependencyProvider's
 * presentation cases read these fields directly, and getDispatcher gives typed access to the
 * dispatcher.
 */
package com.quanerex.android.cash_rails.map.presentation.di;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MapDomainModule {

    public static final MapDomainModule INSTANCE = new MapDomainModule();

    /**
     * An index belongs to the factory class named in its initializer: ServiceFactory(11) here and
     * DependencyProvider(11) in MapPresentationModule build separate objects.
     */
    public static final Lazy dispatcher$delegate = LazyKt.lazy(new ServiceFactory(9));

    public static final Lazy trackMapper$delegate = LazyKt.lazy(new ServiceFactory(11));

    public static final Lazy trackHelper$delegate = LazyKt.lazy(new ServiceFactory(18));

    public static final Lazy mapDetailsSource$delegate = LazyKt.lazy(new ServiceFactory(19));

    public static final Lazy mapInfoSource$delegate = LazyKt.lazy(new ServiceFactory(21));

    public static final Lazy mapBrandsSource$delegate = LazyKt.lazy(new ServiceFactory(22));

    public static final Lazy mapFilterSource$delegate = LazyKt.lazy(new ServiceFactory(23));

    public static final Lazy mapConfigSource$delegate = LazyKt.lazy(new ServiceFactory(24));

    public static final Lazy mapModelSource$delegate = LazyKt.lazy(new ServiceFactory(25));

    public static final Lazy storesSource$delegate = LazyKt.lazy(new ServiceFactory(26));

    public static final Lazy containerSource$delegate = LazyKt.lazy(new ServiceFactory(20));

    public static final Lazy mapStateSource$delegate = LazyKt.lazy(new ServiceFactory(27));

    public static final Lazy mapSettingsSource$delegate = LazyKt.lazy(new ServiceFactory(28));

    public static final Lazy storesRepositorySource$delegate = LazyKt.lazy(new ServiceFactory(29));

    /**
     * Fields built by DependencyProvider use indices 0 to 4. Those cases read ServiceLocator and
     * this class's dispatcher, so the first getValue can initialize those as well.
     */
    public static final Lazy mapUseCase$delegate = LazyKt.lazy(new DependencyProvider(0));

    public static final Lazy getMapUseCase$delegate = LazyKt.lazy(new DependencyProvider(1));

    public static final Lazy commonsUseCase$delegate = LazyKt.lazy(new DependencyProvider(2));

    public static final Lazy commonsRepositoryUseCase$delegate = LazyKt.lazy(new DependencyProvider(3));

    public static final Lazy locationUseCase$delegate = LazyKt.lazy(new DependencyProvider(4));

    /**
     * The remaining fields go back to ServiceFactory; indices 10 and 12 to 17 fill the gaps left
     * by the fields above.
     */
    public static final Lazy networkStatusUseCase$delegate = LazyKt.lazy(new ServiceFactory(10));

    public static final Lazy trackUtils$delegate = LazyKt.lazy(new ServiceFactory(12));

    public static final Lazy trackingMapper$delegate = LazyKt.lazy(new ServiceFactory(13));

    public static final Lazy brandsUseCase$delegate = LazyKt.lazy(new ServiceFactory(14));

    public static final Lazy brandsPaginationUseCase$delegate = LazyKt.lazy(new ServiceFactory(15));

    public static final Lazy mapOptionsUseCase$delegate = LazyKt.lazy(new ServiceFactory(16));

    public static final Lazy optionsUseCase$delegate = LazyKt.lazy(new ServiceFactory(17));

    private MapDomainModule() {
    }

    /**
     * Casts the lazily built value; the first call runs ServiceFactory(9), and later calls return
     * the cached object.
     */
    public static CoroutineDispatcher getDispatcher() {
        return (CoroutineDispatcher) dispatcher$delegate.getValue();
    }
}
