/*
 * Holds the Lazy singletons of the in-situ presentation layer, from the application context and
 * tracking helpers up to the attribute mappers and the view model factory. Each field wraps an
 * InSituProviderFactory or InSituMapperFactory keyed by integer, and its value is built on the
 * first getValue and then cached. Construction order therefore follows dependencies, not
 * declaration order: the first read of labelAttrsMapper$delegate builds trackAttrsMapper$delegate,
 * then linkAttrsMapper$delegate, then the label mapper itself.
 */
package com.quanerex.android.cash_rails.map.presentation.di.insitu;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PresentationModule2 {
    public static final PresentationModule2 INSTANCE = new PresentationModule2();
    /**
     * Caches the application as a Context on first read; within InSituProviderFactory, only type
     * 16 reads it.
     */
    public static final Lazy context$delegate = LazyKt.lazy(new InSituProviderFactory(9));
    public static final Lazy trackUtils$delegate = LazyKt.lazy(new InSituProviderFactory(11));
    public static final Lazy trackSender$delegate = LazyKt.lazy(new InSituProviderFactory(16));
    public static final Lazy trackAttrsMapper$delegate = LazyKt.lazy(new InSituProviderFactory(17));
    public static final Lazy linkAttrsMapper$delegate = LazyKt.lazy(new InSituProviderFactory(18));
    public static final Lazy labelAttrsMapper$delegate = LazyKt.lazy(new InSituProviderFactory(19));
    public static final Lazy qrAttrsMapper$delegate = LazyKt.lazy(new InSituProviderFactory(21));
    public static final Lazy numericChildAttrsMapper$delegate = LazyKt.lazy(new InSituProviderFactory(22));
    public static final Lazy inSituStatusMapper$delegate = LazyKt.lazy(new InSituProviderFactory(23));
    public static final Lazy referenceAttrsMapper$delegate = LazyKt.lazy(new InSituProviderFactory(24));
    public static final Lazy inSituTracksAttrsMapper$delegate = LazyKt.lazy(new InSituProviderFactory(20));
    public static final Lazy inSituAmountMapper$delegate = LazyKt.lazy(new InSituProviderFactory(25));
    public static final Lazy addressChildAttrsMapper$delegate = LazyKt.lazy(new InSituProviderFactory(26));
    public static final Lazy inSituPollingMapper$delegate = LazyKt.lazy(new InSituProviderFactory(27));
    public static final Lazy operationsInfoAttrsMapper$delegate = LazyKt.lazy(new InSituProviderFactory(28));
    public static final Lazy cardChildAttrsMapper$delegate = LazyKt.lazy(new InSituProviderFactory(29));
    /**
     * These three fields use InSituMapperFactory. InSituProviderFactory types 14 and 10 read them
     * and cast them to the footer, reference child and button mapper types.
     */
    public static final Lazy footerChildAttrsMapper$delegate = LazyKt.lazy(new InSituMapperFactory(0));
    public static final Lazy referenceChildAttrsMapper$delegate = LazyKt.lazy(new InSituMapperFactory(1));
    public static final Lazy buttonAttrsMapper$delegate = LazyKt.lazy(new InSituMapperFactory(2));
    public static final Lazy buttonChildAttrsMapper$delegate = LazyKt.lazy(new InSituProviderFactory(10));
    public static final Lazy inSituFlowMapper$delegate = LazyKt.lazy(new InSituProviderFactory(12));
    public static final Lazy inSituReferenceMapper$delegate = LazyKt.lazy(new InSituProviderFactory(13));
    public static final Lazy inSituAttrsMapper$delegate = LazyKt.lazy(new InSituProviderFactory(14));
    public static final Lazy viewModelFactory$delegate = LazyKt.lazy(new InSituProviderFactory(15));

    private PresentationModule2() {
    }
}
