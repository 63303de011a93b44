/*
 * Declares creation of a trace from a string, a long value with its unit, and another
 * PerformanceTrace.
 */
package com.quanerex.android.performance.traces.api;

import java.util.concurrent.TimeUnit;

public interface PerformanceTraceFactory {
    PerformanceTrace createTrace(String str, long j, TimeUnit timeUnit, PerformanceTrace performanceTrace);
}
