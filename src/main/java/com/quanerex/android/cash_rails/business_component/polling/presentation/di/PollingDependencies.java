/*
 * Holds five lazily created values, each produced by a FeedbackProviderFactory given a distinct
 * integer from 1 to 5. Only the Lazy wrappers exist when the class loads. Each value is built on
 * its first read, so creation order follows access order rather than declaration order.
 */
package com.quanerex.android.cash_rails.business_component.polling.presentation.di;

import com.quanerex.android.cash_rails.business_component.feedback.presentation.di.FeedbackProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PollingDependencies {
    public static final PollingDependencies INSTANCE = new PollingDependencies();

    public static final Lazy pollingTimeoutProvider$delegate = LazyKt.lazy(new FeedbackProviderFactory(1));

    public static final Lazy pollingRetryPolicy$delegate = LazyKt.lazy(new FeedbackProviderFactory(2));

    public static final Lazy pollingStatusMapper$delegate = LazyKt.lazy(new FeedbackProviderFactory(3));

    public static final Lazy pollingRepository$delegate = LazyKt.lazy(new FeedbackProviderFactory(4));

    public static final Lazy pollingUseCase$delegate = LazyKt.lazy(new FeedbackProviderFactory(5));

    private PollingDependencies() {
    }
}
