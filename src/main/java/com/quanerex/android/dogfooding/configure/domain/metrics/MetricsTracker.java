package com.quanerex.android.dogfooding.configure.domain.metrics;

import java.util.Map;

/**
 * Records the outcome of the dogfooding operations (for example "reports.fetch").
 */
public interface MetricsTracker {

    void recordException(String operationName, Throwable exception, Map<String, Object> attributes);

    void recordSuccess(String operationName, Map<String, Object> attributes);
}
