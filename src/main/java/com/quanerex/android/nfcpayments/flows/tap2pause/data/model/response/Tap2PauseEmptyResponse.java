/*
 * Keeps one shared Tap2PauseEmptyResponse in INSTANCE; the private constructor blocks any other
 * instance.
 */
package com.quanerex.android.nfcpayments.flows.tap2pause.data.model.response;

import org.jetbrains.annotations.NotNull;

public final class Tap2PauseEmptyResponse {
    @NotNull
    public static final Tap2PauseEmptyResponse INSTANCE = new Tap2PauseEmptyResponse();

    private Tap2PauseEmptyResponse() {
    }
}
