/*
 * The static initializer builds six Kotlin Lazy holders, each wrapping a RatingDependencyProvider
 * with its own code from 20 to 25. Nothing is created until getValue is first called on a holder;
 * the result is then cached, and Kotlin's default lazy mode synchronizes that first call.
 */
package com.quanerex.android.cash_rails.report.presentation.di;

import com.quanerex.android.cash_rails.rating.presentation.di.RatingDependencyProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ReportDependencies {
    public static final ReportDependencies instance;
    public static final Lazy firstProvider;
    public static final Lazy fourthProvider;
    public static final Lazy fifthProvider;
    public static final Lazy secondProvider;
    public static final Lazy sixthProvider;
    public static final Lazy thirdProvider;

    private ReportDependencies() {
    }

    static {
        instance = new ReportDependencies();
        firstProvider = LazyKt.lazy(new RatingDependencyProvider(20));
        secondProvider = LazyKt.lazy(new RatingDependencyProvider(21));
        thirdProvider = LazyKt.lazy(new RatingDependencyProvider(22));
        fourthProvider = LazyKt.lazy(new RatingDependencyProvider(23));
        fifthProvider = LazyKt.lazy(new RatingDependencyProvider(24));
        sixthProvider = LazyKt.lazy(new RatingDependencyProvider(25));
    }
}
