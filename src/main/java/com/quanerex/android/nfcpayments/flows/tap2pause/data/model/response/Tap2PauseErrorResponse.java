/*
 * Keeps one shared Tap2PauseErrorResponse in INSTANCE; the private constructor blocks any other
 * instance.
 */
package com.quanerex.android.nfcpayments.flows.tap2pause.data.model.response;

import org.jetbrains.annotations.NotNull;

public final class Tap2PauseErrorResponse {
    @NotNull
    public static final Tap2PauseErrorResponse INSTANCE = new Tap2PauseErrorResponse();

    private Tap2PauseErrorResponse() {
    }
}
