/*
 * Holds the store-detail presentation graph as static Kotlin lazy fields, one object per field,
 * each backed by a DetailProvider or DetailDependencyProvider id. Nothing is built when the class
 * loads. The first getValue() on a field runs its provider once, and that provider reads other
 * fields here, so dependencies are built on demand and then shared. DetailProvider ids 0 to 24 map
 * one to one onto fields here, and DetailDependencyProvider ids 26 to 29 cover the rest.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di;

import com.quanerex.android.cash_rails.store.detail.presentation.mapper.LabelDomainMapper;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DetailCoreModule {

    public static final DetailCoreModule instance = new DetailCoreModule();

    public static final Lazy detailDependency26 = LazyKt.lazy(new DetailDependencyProvider(26));

    public static final Lazy detailDependency28 = LazyKt.lazy(new DetailDependencyProvider(28));

    public static final Lazy collapsableMapperHolder = LazyKt.lazy(new DetailProvider(9));

    public static final Lazy childComponentDomainMapper = LazyKt.lazy(new DetailProvider(10));

    public static final Lazy storeDetailMapper = LazyKt.lazy(new DetailProvider(11));

    public static final Lazy storeDetailActionMappers = LazyKt.lazy(new DetailProvider(12));

    public static final Lazy storeDetailUtils = LazyKt.lazy(new DetailProvider(13));

    public static final Lazy presentationMappers = LazyKt.lazy(new DetailProvider(14));

    public static final Lazy andesMapperHolder = LazyKt.lazy(new DetailProvider(15));

    public static final Lazy labelDomainMapperHolder = LazyKt.lazy(new DetailProvider(16));

    /**
     * Id 7 sits out of numeric order among the fields, which is harmless because no lazy runs
     * during class initialization, so field order never decides build order.
     */
    public static final Lazy andesDomainMapperHolder = LazyKt.lazy(new DetailProvider(7));

    public static final Lazy buttonMapper = LazyKt.lazy(new DetailProvider(17));

    public static final Lazy labelMapperHolder = LazyKt.lazy(new DetailProvider(18));

    public static final Lazy referenceMapper = LazyKt.lazy(new DetailProvider(19));

    public static final Lazy andesBadgeMapper = LazyKt.lazy(new DetailProvider(20));

    public static final Lazy badgePillAttrsMapperHolder = LazyKt.lazy(new DetailProvider(21));

    public static final Lazy ratingTitleAddressMappers = LazyKt.lazy(new DetailProvider(22));

    public static final Lazy titleDomainMapper = LazyKt.lazy(new DetailProvider(23));

    public static final Lazy labelDomainMapper = LazyKt.lazy(new DetailProvider(24));

    /**
     * Comes from DetailDependencyProvider, not DetailProvider, yet case 22 casts it to
     * LabelMapper, so a different result type there throws ClassCastException.
     */
    public static final Lazy labelMapper = LazyKt.lazy(new DetailDependencyProvider(27));

    /**
     * Same split as above: id 29 of DetailDependencyProvider, cast by case 22 to
     * ReferenceLabelMapperHolder.
     */
    public static final Lazy referenceLabelMapperHolder = LazyKt.lazy(new DetailDependencyProvider(29));

    public static final Lazy bodyLinksMapper = LazyKt.lazy(new DetailProvider(0));

    public static final Lazy getStoreDetailUseCase = LazyKt.lazy(new DetailProvider(1));

    public static final Lazy consistencyValidatorUseCase = LazyKt.lazy(new DetailProvider(2));

    public static final Lazy consistencyValidatorDataSource = LazyKt.lazy(new DetailProvider(3));

    public static final Lazy consistencyValidatorLocalDataSource = LazyKt.lazy(new DetailProvider(4));

    public static final Lazy ioDispatcher = LazyKt.lazy(new DetailProvider(5));

    public static final Lazy useCaseDispatcher = LazyKt.lazy(new DetailProvider(6));

    public static final Lazy timeUserLeaveScreenUseCase = LazyKt.lazy(new DetailProvider(8));

    private DetailCoreModule() {}

    /**
     * The first call builds id 24 and, through it, the body-links mapper of id 0. Later calls
     * return that same instance, which cases 16, 18, 19 and 23 all wrap.
     */
    public static LabelDomainMapper getDetailMapper() {
        return (LabelDomainMapper) labelDomainMapper.getValue();
    }
}
