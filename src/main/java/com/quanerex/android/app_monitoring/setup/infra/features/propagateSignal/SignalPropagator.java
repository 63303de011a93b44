/*
 * Feature contract that hands a SignalFormatter to an implementation to propagate.
 */
package com.quanerex.android.app_monitoring.setup.infra.features.propagateSignal;

public interface SignalPropagator extends com.quanerex.android.app_monitoring.setup.infra.features.Feature2 {
    void propagate(SignalFormatter signalFormatter);
}
