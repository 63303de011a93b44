package com.quanerex.android.app_monitoring.setup.features.signal;

/**
 * Contract for Signals.
 */
public interface SignalContract {
}
