/*
 * Declares a trace that takes serializable attributes by key and a timeout with its unit.
 */
package com.quanerex.android.performance.traces.api;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

public interface PerformanceTrace {
    void putAttribute(String str, Serializable serializable);

    void setTimeout(long j, TimeUnit timeUnit);
}
