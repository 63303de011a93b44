package com.quanerex.android.nfcpayments.core.tracking.limiter;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sends a track at most once per frequency period, unless its data changed.
 */
public interface TrackingLimiter {
    void track(String trackName, Map<Object, Object> trackData, TrackFrequency frequency, Function0<Unit> sendTrack);
}
