package com.quanerex.android.performance.tools.leakcanary.di;

import com.quanerex.android.pay_ticket_on.payticket.presentation.screen.review.ReviewDependencyProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LeakCanaryDiModule {
    public static final LeakCanaryDiModule INSTANCE = new LeakCanaryDiModule();
    /**
     * Created on first access, then reused. Kotlin's default lazy initialises it only once.
     */
    public static final Lazy lazyLeakCanary = LazyKt.lazy(new ReviewDependencyProvider(2));

    private LeakCanaryDiModule() {
    }
}
