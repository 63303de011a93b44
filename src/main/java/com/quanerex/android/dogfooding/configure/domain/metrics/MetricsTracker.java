/*
 * Empty interface for metrics tracking; it declares no methods to call.
 */
package com.quanerex.android.dogfooding.configure.domain.metrics;

public interface MetricsTracker {
}
