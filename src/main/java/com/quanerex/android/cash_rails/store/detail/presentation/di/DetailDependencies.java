/*
 * Holds more dependencies of the store-detail feature as static Kotlin lazy fields, each built by
 * a numbered DependencyFactory from the report package or by a DetailDependencyProvider. The
 * fields only wrap initializers, so nothing is built until a getValue() call, and each value is
 * then computed once and cached. DetailProvider reads detailRepository and
 * timeUserLeaveScreenRepository here when it builds the store-detail and leave-screen use cases.
 * The two getters expose the text and track mappers. DetailDependencyProvider ids here run from 0
 * to 25, complementing ids 26 to 29 in DetailCoreModule, and DependencyFactory ids run from 11 to
 * 29.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di;

import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper;
import com.quanerex.android.cash_rails.commons.data.mapper.component.TextMapper;
import com.quanerex.android.cash_rails.report.presentation.di.DependencyFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DetailDependencies {

    public static final DetailDependencies instance = new DetailDependencies();

    /**
     * Each DependencyFactory id appears once here. A repeated id would give two independent
     * lazies, each running the factory on its own.
     */
    public static final Lazy reportDependency11 = LazyKt.lazy(new DependencyFactory(11));

    public static final Lazy reportDependency13 = LazyKt.lazy(new DependencyFactory(13));

    public static final Lazy reportDependency25 = LazyKt.lazy(new DependencyFactory(25));

    /**
     * LazyKt.lazy without a mode is synchronized, so concurrent first reads still run the provider
     * only once. If the provider throws, the next read tries again.
     */
    public static final Lazy detailDependency7 = LazyKt.lazy(new DetailDependencyProvider(7));

    public static final Lazy detailDependency13 = LazyKt.lazy(new DetailDependencyProvider(13));

    /**
     * Id 15; getMapperComponent() casts this value to TextMapper.
     */
    public static final Lazy textMapper = LazyKt.lazy(new DetailDependencyProvider(15));

    public static final Lazy detailDependency16 = LazyKt.lazy(new DetailDependencyProvider(16));

    public static final Lazy detailDependency17 = LazyKt.lazy(new DetailDependencyProvider(17));

    public static final Lazy detailDependency18 = LazyKt.lazy(new DetailDependencyProvider(18));

    /**
     * Id 19; getMapper() casts this value to TrackMapper.
     */
    public static final Lazy trackMapper = LazyKt.lazy(new DetailDependencyProvider(19));

    public static final Lazy reportDependency22 = LazyKt.lazy(new DependencyFactory(22));

    public static final Lazy detailDependency3 = LazyKt.lazy(new DetailDependencyProvider(3));

    public static final Lazy detailDependency14 = LazyKt.lazy(new DetailDependencyProvider(14));

    public static final Lazy detailDependency20 = LazyKt.lazy(new DetailDependencyProvider(20));

    public static final Lazy detailDependency21 = LazyKt.lazy(new DetailDependencyProvider(21));

    public static final Lazy detailDependency22 = LazyKt.lazy(new DetailDependencyProvider(22));

    public static final Lazy detailDependency23 = LazyKt.lazy(new DetailDependencyProvider(23));

    public static final Lazy detailDependency24 = LazyKt.lazy(new DetailDependencyProvider(24));

    public static final Lazy detailDependency25 = LazyKt.lazy(new DetailDependencyProvider(25));

    public static final Lazy reportDependency12 = LazyKt.lazy(new DependencyFactory(12));

    public static final Lazy reportDependency14 = LazyKt.lazy(new DependencyFactory(14));

    public static final Lazy reportDependency15 = LazyKt.lazy(new DependencyFactory(15));

    public static final Lazy reportDependency16 = LazyKt.lazy(new DependencyFactory(16));

    public static final Lazy reportDependency17 = LazyKt.lazy(new DependencyFactory(17));

    public static final Lazy reportDependency18 = LazyKt.lazy(new DependencyFactory(18));

    public static final Lazy reportDependency19 = LazyKt.lazy(new DependencyFactory(19));

    public static final Lazy reportDependency20 = LazyKt.lazy(new DependencyFactory(20));

    public static final Lazy reportDependency21 = LazyKt.lazy(new DependencyFactory(21));

    public static final Lazy reportDependency23 = LazyKt.lazy(new DependencyFactory(23));

    public static final Lazy reportDependency24 = LazyKt.lazy(new DependencyFactory(24));

    public static final Lazy reportDependency26 = LazyKt.lazy(new DependencyFactory(26));

    public static final Lazy reportDependency27 = LazyKt.lazy(new DependencyFactory(27));

    public static final Lazy reportDependency28 = LazyKt.lazy(new DependencyFactory(28));

    public static final Lazy reportDependency29 = LazyKt.lazy(new DependencyFactory(29));

    public static final Lazy detailDependency0 = LazyKt.lazy(new DetailDependencyProvider(0));

    public static final Lazy detailDependency1 = LazyKt.lazy(new DetailDependencyProvider(1));

    public static final Lazy detailDependency2 = LazyKt.lazy(new DetailDependencyProvider(2));

    public static final Lazy detailDependency4 = LazyKt.lazy(new DetailDependencyProvider(4));

    public static final Lazy detailDependency5 = LazyKt.lazy(new DetailDependencyProvider(5));

    public static final Lazy detailDependency6 = LazyKt.lazy(new DetailDependencyProvider(6));

    public static final Lazy detailDependency8 = LazyKt.lazy(new DetailDependencyProvider(8));

    public static final Lazy detailDependency9 = LazyKt.lazy(new DetailDependencyProvider(9));

    public static final Lazy detailDependency10 = LazyKt.lazy(new DetailDependencyProvider(10));

    /**
     * Id 11; DetailProvider case 1 casts this to DetailRepository and hands it to the store-detail
     * use case.
     */
    public static final Lazy detailRepository = LazyKt.lazy(new DetailDependencyProvider(11));

    /**
     * Id 12; DetailProvider case 8 casts this to TimeUserLeaveScreenRepository.
     */
    public static final Lazy timeUserLeaveScreenRepository = LazyKt.lazy(new DetailDependencyProvider(12));

    private DetailDependencies() {}

    /**
     * The first call builds the value through id 15, and later calls return the cached object. The
     * cast throws ClassCastException if that provider returns another type.
     */
    public static TextMapper getMapperComponent() {
        return (TextMapper) textMapper.getValue();
    }

    /**
     * Same pattern with id 19: built once, then returned from the cache.
     */
    public static TrackMapper getMapper() {
        return (TrackMapper) trackMapper.getValue();
    }
}
