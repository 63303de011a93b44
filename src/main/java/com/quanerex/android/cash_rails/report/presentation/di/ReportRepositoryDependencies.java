/*
 * The static initializer creates nine Kotlin Lazy holders: firstProvider wraps
 * RatingDependencyProvider code 29, while second through ninth wrap DependencyFactory codes 0 to 7
 * in order. Each holder runs its initializer on the first getValue call and caches the result for
 * later calls.
 */
package com.quanerex.android.cash_rails.report.presentation.di;

import com.quanerex.android.cash_rails.rating.presentation.di.RatingDependencyProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ReportRepositoryDependencies {
    public static final ReportRepositoryDependencies instance;
    public static final Lazy eighthProvider;
    public static final Lazy fifthProvider;
    public static final Lazy firstProvider;
    public static final Lazy fourthProvider;
    public static final Lazy ninthProvider;
    public static final Lazy secondProvider;
    public static final Lazy seventhProvider;
    public static final Lazy sixthProvider;
    public static final Lazy thirdProvider;

    private ReportRepositoryDependencies() {
    }

    static {
        instance = new ReportRepositoryDependencies();
        firstProvider = LazyKt.lazy(new RatingDependencyProvider(29));
        // Codes here are one below the field ordinal: secondProvider uses 0 and ninthProvider uses
        // 7.
        secondProvider = LazyKt.lazy(new DependencyFactory(0));
        thirdProvider = LazyKt.lazy(new DependencyFactory(1));
        fourthProvider = LazyKt.lazy(new DependencyFactory(2));
        fifthProvider = LazyKt.lazy(new DependencyFactory(3));
        sixthProvider = LazyKt.lazy(new DependencyFactory(4));
        seventhProvider = LazyKt.lazy(new DependencyFactory(5));
        eighthProvider = LazyKt.lazy(new DependencyFactory(6));
        ninthProvider = LazyKt.lazy(new DependencyFactory(7));
    }
}
