/*
 * The static initializer creates three Kotlin Lazy holders wrapping RatingDependencyProvider codes
 * 26, 27 and 28; each is computed on its first getValue call and then cached.
 */
package com.quanerex.android.cash_rails.report.presentation.di;

import com.quanerex.android.cash_rails.rating.presentation.di.RatingDependencyProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ReportUseCaseDependencies {
    public static final ReportUseCaseDependencies instance;
    public static final Lazy firstProvider;
    public static final Lazy secondProvider;
    public static final Lazy thirdProvider;

    private ReportUseCaseDependencies() {
    }

    static {
        instance = new ReportUseCaseDependencies();
        firstProvider = LazyKt.lazy(new RatingDependencyProvider(26));
        secondProvider = LazyKt.lazy(new RatingDependencyProvider(27));
        thirdProvider = LazyKt.lazy(new RatingDependencyProvider(28));
    }
}
