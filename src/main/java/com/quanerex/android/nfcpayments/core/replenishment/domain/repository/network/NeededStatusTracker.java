/*
 * Deferred tracking action handed to the track limiter. Invoking it sends the stored params as a
 * screen event on the prep-replenishment status path and returns Unit.
 */
package com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network;

import java.util.Map;

import com.quanerex.android.nfcpayments.core.tracking.NfcTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NeededStatusTracker implements Function0 {
    /**
     * Status map from the caller, which passes status needed.
     */
    public final Map trackingParams;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NfcTracker.INSTANCE.getClass();
        NfcTracker.INSTANCE.trackScreen("/cards/nfc/prep_replenishment/status", this.trackingParams);
        return Unit.INSTANCE;
    }

    public NeededStatusTracker(Map<String, String> map) {
        this.trackingParams = map;
    }
}
