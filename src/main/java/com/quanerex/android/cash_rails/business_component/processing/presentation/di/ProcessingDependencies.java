/*
 * Holds a single shared instance and fourteen lazily built values, each wrapping a
 * FeedbackProviderFactory created with its own integer selector from 11 to 24. The static block
 * only creates the factories and the Kotlin lazy wrappers; no factory runs until a caller first
 * reads that field's value, and later reads return that same result. Kotlin's lazy with no mode
 * argument is synchronized, so concurrent first reads still run each factory once.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation.di;

import com.quanerex.android.cash_rails.business_component.feedback.presentation.di.FeedbackProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Each field's suffix matches the selector given to its factory, so feedbackLazy20 is built from
 * FeedbackProviderFactory(20).
 */
public final class ProcessingDependencies {
    public static final ProcessingDependencies INSTANCE;
    public static final Lazy feedbackLazy11;
    public static final Lazy feedbackLazy20;
    public static final Lazy feedbackLazy21;
    public static final Lazy feedbackLazy22;
    public static final Lazy feedbackLazy23;
    public static final Lazy feedbackLazy24;
    public static final Lazy feedbackLazy12;
    public static final Lazy feedbackLazy13;
    public static final Lazy feedbackLazy14;
    public static final Lazy feedbackLazy15;
    public static final Lazy feedbackLazy16;
    public static final Lazy feedbackLazy17;
    public static final Lazy feedbackLazy18;
    public static final Lazy feedbackLazy19;

    static {
        INSTANCE = new ProcessingDependencies();

        feedbackLazy11 = LazyKt.lazy(new FeedbackProviderFactory(11));

        feedbackLazy20 = LazyKt.lazy(new FeedbackProviderFactory(20));

        feedbackLazy21 = LazyKt.lazy(new FeedbackProviderFactory(21));

        feedbackLazy22 = LazyKt.lazy(new FeedbackProviderFactory(22));

        feedbackLazy23 = LazyKt.lazy(new FeedbackProviderFactory(23));

        feedbackLazy24 = LazyKt.lazy(new FeedbackProviderFactory(24));

        feedbackLazy12 = LazyKt.lazy(new FeedbackProviderFactory(12));

        feedbackLazy13 = LazyKt.lazy(new FeedbackProviderFactory(13));

        feedbackLazy14 = LazyKt.lazy(new FeedbackProviderFactory(14));

        feedbackLazy15 = LazyKt.lazy(new FeedbackProviderFactory(15));

        feedbackLazy16 = LazyKt.lazy(new FeedbackProviderFactory(16));

        feedbackLazy17 = LazyKt.lazy(new FeedbackProviderFactory(17));

        feedbackLazy18 = LazyKt.lazy(new FeedbackProviderFactory(18));

        feedbackLazy19 = LazyKt.lazy(new FeedbackProviderFactory(19));
    }

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private ProcessingDependencies() {
    }
}
