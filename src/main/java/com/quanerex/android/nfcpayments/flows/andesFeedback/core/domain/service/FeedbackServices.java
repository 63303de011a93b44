/*
 * Exposes one shared instance through INSTANCE; the private constructor stops any other instance
 * being created.
 */
package com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.service;

public final class FeedbackServices {

    public static final FeedbackServices INSTANCE = new FeedbackServices();

    private FeedbackServices() {
    }
}
