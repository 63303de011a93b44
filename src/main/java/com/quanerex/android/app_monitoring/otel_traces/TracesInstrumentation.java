/*
 * Keeps one instance in a static field and hides the constructor.
 */
package com.quanerex.android.app_monitoring.otel_traces;

public final class TracesInstrumentation {
    public static final TracesInstrumentation instance = new TracesInstrumentation();

    private TracesInstrumentation() {}
}
