/*
 * Exposes one shared instance through INSTANCE; the private constructor stops any other instance
 * being created.
 */
package com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.usecase;

public final class FeedbackStateUseCases {

    public static final FeedbackStateUseCases INSTANCE = new FeedbackStateUseCases();

    private FeedbackStateUseCases() {
    }
}
