package com.quanerex.android.nfcpushprovisioning.core.track.limiter;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Decides whether a track is sent now, given how often it may be sent.
 */
public interface TrackLimiter {
    void track(String trackName, Map<?, ?> trackData, TrackFrequency frequency, Function0<Unit> sendTrack);
}
