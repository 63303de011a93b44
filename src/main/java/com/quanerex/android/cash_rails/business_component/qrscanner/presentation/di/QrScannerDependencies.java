/*
 * Holds a single shared instance and three lazily built values wrapping FeedbackProviderFactory
 * with selectors 25, 26 and 27, which follow the processing dependencies' numbers. No factory runs
 * until its field's value is first read, and a private constructor keeps INSTANCE the only object.
 */
package com.quanerex.android.cash_rails.business_component.qrscanner.presentation.di;

import com.quanerex.android.cash_rails.business_component.feedback.presentation.di.FeedbackProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class QrScannerDependencies {
    public static final QrScannerDependencies INSTANCE;
    public static final Lazy feedbackLazy25;
    public static final Lazy feedbackLazy26;
    public static final Lazy feedbackLazy27;

    static {
        INSTANCE = new QrScannerDependencies();

        feedbackLazy25 = LazyKt.lazy(new FeedbackProviderFactory(25));

        feedbackLazy26 = LazyKt.lazy(new FeedbackProviderFactory(26));

        feedbackLazy27 = LazyKt.lazy(new FeedbackProviderFactory(27));
    }

    private QrScannerDependencies() {
    }
}
