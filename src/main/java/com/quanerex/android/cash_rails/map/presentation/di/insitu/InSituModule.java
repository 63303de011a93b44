/*
 * Groups in-situ Lazy singletons: three mappers built by InSituProviderFactory with types 0 to 2,
 * and the rest by ProviderFactory keyed by integer. Loading the class only wraps each factory in a
 * Lazy, so nothing is built until a getValue call and field order does not decide construction
 * order. Other modules read these fields; for example, InSituProviderFactory case 1 reads
 * dataMapper$delegate and trackMapper$delegate, and case 4 reads insituRepository$delegate.
 */
package com.quanerex.android.cash_rails.map.presentation.di.insitu;

import com.quanerex.android.cash_rails.map.presentation.di.filterbottomsheet.ProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class InSituModule {
    public static final InSituModule INSTANCE = new InSituModule();
    public static final Lazy providedByCase1$delegate = LazyKt.lazy(new ProviderFactory(1));
    public static final Lazy providedByCase3$delegate = LazyKt.lazy(new ProviderFactory(3));
    /**
     * InSituProviderFactory case 1 casts this value to TrackMapper, so whatever ProviderFactory
     * builds for key 15 must be a TrackMapper or that cast throws ClassCastException.
     */
    public static final Lazy trackMapper$delegate = LazyKt.lazy(new ProviderFactory(15));
    public static final Lazy providedByCase18$delegate = LazyKt.lazy(new ProviderFactory(18));
    public static final Lazy providedByCase19$delegate = LazyKt.lazy(new ProviderFactory(19));
    public static final Lazy providedByCase20$delegate = LazyKt.lazy(new ProviderFactory(20));
    public static final Lazy providedByCase21$delegate = LazyKt.lazy(new ProviderFactory(21));
    public static final Lazy providedByCase22$delegate = LazyKt.lazy(new ProviderFactory(22));
    public static final Lazy providedByCase24$delegate = LazyKt.lazy(new ProviderFactory(24));
    public static final Lazy providedByCase25$delegate = LazyKt.lazy(new ProviderFactory(25));
    public static final Lazy providedByCase12$delegate = LazyKt.lazy(new ProviderFactory(12));
    public static final Lazy providedByCase23$delegate = LazyKt.lazy(new ProviderFactory(23));
    public static final Lazy providedByCase26$delegate = LazyKt.lazy(new ProviderFactory(26));
    public static final Lazy providedByCase27$delegate = LazyKt.lazy(new ProviderFactory(27));
    public static final Lazy providedByCase28$delegate = LazyKt.lazy(new ProviderFactory(28));
    public static final Lazy providedByCase29$delegate = LazyKt.lazy(new ProviderFactory(29));
    /**
     * InSituProviderFactory case 1 reads this field, so the LocationTrackMapper uses the same
     * cached InSituMessageMapper as any other reader of dataMapper$delegate.
     */
    public static final Lazy dataMapper$delegate = LazyKt.lazy(new InSituProviderFactory(0));
    public static final Lazy locationTrackMapper$delegate = LazyKt.lazy(new InSituProviderFactory(1));
    public static final Lazy inSituAddressMapper$delegate = LazyKt.lazy(new InSituProviderFactory(2));
    public static final Lazy providedByCase2$delegate = LazyKt.lazy(new ProviderFactory(2));
    public static final Lazy providedByCase4$delegate = LazyKt.lazy(new ProviderFactory(4));
    public static final Lazy providedByCase5$delegate = LazyKt.lazy(new ProviderFactory(5));
    public static final Lazy providedByCase6$delegate = LazyKt.lazy(new ProviderFactory(6));
    public static final Lazy providedByCase7$delegate = LazyKt.lazy(new ProviderFactory(7));
    public static final Lazy providedByCase8$delegate = LazyKt.lazy(new ProviderFactory(8));
    public static final Lazy providedByCase9$delegate = LazyKt.lazy(new ProviderFactory(9));
    public static final Lazy providedByCase10$delegate = LazyKt.lazy(new ProviderFactory(10));
    public static final Lazy providedByCase11$delegate = LazyKt.lazy(new ProviderFactory(11));
    public static final Lazy providedByCase13$delegate = LazyKt.lazy(new ProviderFactory(13));
    public static final Lazy providedByCase14$delegate = LazyKt.lazy(new ProviderFactory(14));
    /**
     * InSituProviderFactory case 4 casts this value to MapRepository when the in-situ use case is
     * first built, so ProviderFactory key 16 must yield one.
     */
    public static final Lazy insituRepository$delegate = LazyKt.lazy(new ProviderFactory(16));
    /**
     * Cast to TimeUserLeaveScreenRepository by InSituProviderFactory case 8 when the time-leave
     * use case is first built.
     */
    public static final Lazy timeUserLeaveScreenRepository$delegate = LazyKt.lazy(new ProviderFactory(17));

    private InSituModule() {
    }
}
