package com.quanerex.android.app_monitoring.setup.infra.observability.traces;

/**
 * Contract for trace collection.
 * */
public interface TraceObserver {
}
