/*
 * A SdkReadinessEvent labelled "SdkReadyEvent"; unlike the constraint events, it is created anew
 * each time.
 */
package com.quanerex.android.nfcpayments.core.messaging;

public final class SdkReadyEvent extends SdkReadinessEvent {
    public SdkReadyEvent() {
        super("SdkReadyEvent");
    }
}
