package com.quanerex.android.app_monitoring.setup.features.signal;

/**
 * Placeholder implementation of the Signal contract.
 * */
public final class DefaultSignal implements SignalContract {
}
