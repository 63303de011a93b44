/*
 * Holds the map presentation layer's mappers, track helpers and ViewModel factories as static lazy
 * fields on a singleton; DependencyProvider builds each one the first time it is read, and the
 * result is cached after that. Initializers read sibling fields here and in MapDomainModule, so
 * reading one ViewModel factory field builds its whole graph in dependency order on demand.
 * getTrackMapper gives typed access to the single TrackAttrsMapper that all mappers needing one
 * share.
 */
package com.quanerex.android.cash_rails.map.presentation.di;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper;

public final class MapPresentationModule {

    public static final MapPresentationModule INSTANCE = new MapPresentationModule();

    /**
     * Index 5 yields the coroutines Main dispatcher; index 6 is used further down, by
     * brandsFactory.
     */
    public static final Lazy mainDispatcher$delegate = LazyKt.lazy(new DependencyProvider(5));

    public static final Lazy context$delegate = LazyKt.lazy(new DependencyProvider(7));

    public static final Lazy trackUtils$delegate = LazyKt.lazy(new DependencyProvider(10));

    /**
     * Index 11 is the shared TrackAttrsMapper; cases 9, 13, 14, 16, 21 and 22 all read it through
     * getTrackMapper.
     */
    public static final Lazy trackMapper$delegate = LazyKt.lazy(new DependencyProvider(11));

    public static final Lazy andesComponentMapper$delegate = LazyKt.lazy(new DependencyProvider(12));

    public static final Lazy buttonModelMapper$delegate = LazyKt.lazy(new DependencyProvider(13));

    public static final Lazy storesMapper$delegate = LazyKt.lazy(new DependencyProvider(14));

    public static final Lazy mapMapper$delegate = LazyKt.lazy(new DependencyProvider(15));

    public static final Lazy locationMapper$delegate = LazyKt.lazy(new DependencyProvider(17));

    public static final Lazy trackHelper$delegate = LazyKt.lazy(new DependencyProvider(18));

    public static final Lazy containerTrackMapper$delegate = LazyKt.lazy(new DependencyProvider(16));

    public static final Lazy mapMarkerMapper$delegate = LazyKt.lazy(new DependencyProvider(19));

    public static final Lazy containerInfoMapper$delegate = LazyKt.lazy(new DependencyProvider(20));

    public static final Lazy containerViewMapper$delegate = LazyKt.lazy(new DependencyProvider(21));

    public static final Lazy containerBrandMapper$delegate = LazyKt.lazy(new DependencyProvider(22));

    /**
     * Index 23 builds the MapContainerViewModelFactory, which pulls in cases 16, 21 and 22 and
     * four domain use cases.
     */
    public static final Lazy trackHelperDefault$delegate = LazyKt.lazy(new DependencyProvider(23));

    public static final Lazy locationFactory$delegate = LazyKt.lazy(new DependencyProvider(24));

    public static final Lazy mapModelFactory$delegate = LazyKt.lazy(new DependencyProvider(25));

    public static final Lazy storesFactory$delegate = LazyKt.lazy(new DependencyProvider(26));

    /**
     * The declaration order of these fields does not affect build order; each value is built when
     * first read.
     */
    public static final Lazy brandsFactory$delegate = LazyKt.lazy(new DependencyProvider(6));

    public static final Lazy componentMapper$delegate = LazyKt.lazy(new DependencyProvider(8));

    public static final Lazy trackingMapperSource$delegate = LazyKt.lazy(new DependencyProvider(9));

    private MapPresentationModule() {
    }

    /**
     * Every call after the first returns the same cached instance; the cast matches what case 11
     * returns.
     */
    public static TrackAttrsMapper getTrackMapper() {
        return (TrackAttrsMapper) trackMapper$delegate.getValue();
    }
}
