/*
 * Holds one eagerly created instance, and the private constructor blocks any other.
 */
package com.quanerex.android.app_monitoring.otel_logs;

public final class LogsInstrumentation {
    public static final LogsInstrumentation instance = new LogsInstrumentation();

    private LogsInstrumentation() {}
}
