/*
 * Holds three lazily created values backed by FeedbackProviderFactory arguments 6, 7 and 8. These
 * continue the numbering of the other polling holders, so no two holders pass the same argument.
 */
package com.quanerex.android.cash_rails.business_component.polling.presentation.di;

import com.quanerex.android.cash_rails.business_component.feedback.presentation.di.FeedbackProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PollingServiceDependencies {
    public static final PollingServiceDependencies INSTANCE = new PollingServiceDependencies();

    public static final Lazy serviceProvider$delegate = LazyKt.lazy(new FeedbackProviderFactory(6));

    public static final Lazy serviceRetryPolicy$delegate = LazyKt.lazy(new FeedbackProviderFactory(7));

    public static final Lazy serviceStatusMapper$delegate = LazyKt.lazy(new FeedbackProviderFactory(8));

    private PollingServiceDependencies() {
    }
}
