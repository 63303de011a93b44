/*
 * Exposes one shared instance through INSTANCE; the private constructor stops any other instance
 * being created.
 */
package com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.usecase;

public final class RetrieveScreenUseCases {

    public static final RetrieveScreenUseCases INSTANCE = new RetrieveScreenUseCases();

    private RetrieveScreenUseCases() {
    }
}
