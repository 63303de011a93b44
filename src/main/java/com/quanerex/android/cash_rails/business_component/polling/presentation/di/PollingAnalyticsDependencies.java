/*
 * Exposes two lazily created values, each built on first read by a FeedbackProviderFactory given a
 * distinct integer, 9 or 10.
 */
package com.quanerex.android.cash_rails.business_component.polling.presentation.di;

import com.quanerex.android.cash_rails.business_component.feedback.presentation.di.FeedbackProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PollingAnalyticsDependencies {
    public static final PollingAnalyticsDependencies INSTANCE = new PollingAnalyticsDependencies();

    /**
     * Kotlin's lazy runs the factory once, on first access, and hands the cached result to every
     * later read.
     */
    public static final Lazy analyticsTracker$delegate = LazyKt.lazy(new FeedbackProviderFactory(9));

    public static final Lazy analyticsEventMapper$delegate = LazyKt.lazy(new FeedbackProviderFactory(10));

    private PollingAnalyticsDependencies() {
    }
}
