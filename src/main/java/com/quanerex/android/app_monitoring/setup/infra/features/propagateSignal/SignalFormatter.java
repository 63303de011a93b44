package com.quanerex.android.app_monitoring.setup.infra.features.propagateSignal;

import java.util.Map;

/**
 * Turns a signal request into the value and the attributes that a propagator attaches.
 */
public interface SignalFormatter {
    String format(SignalRequest request);

    Map<String, Object> attributes(SignalRequest request);
}
