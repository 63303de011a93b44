package com.quanerex.android.app_monitoring.setup.infra.observability.metrics

/**
 * Attribute keys of the setup session metric, kept in one place so the
 * key set has a single source.
 */
internal enum class SetupSessionMetricKey(val key: String) {
    /** Which provider stack is active. */
    PROVIDER_STACK("provider.stack"),

    /** Which crash reporter stack is registered: "argos" | "bugsnag" | "argos+bugsnag" | "none". */
    CRASH_REPORTER_MODE("crash_reporter.mode"),

    /** Whether the cache processor is active. */
    FEATURE_CACHE_PROCESSOR("feature.cache_processor.active"),

    /** Whether init is running in parallel mode. */
    FEATURE_PARALLEL("feature.parallel.enabled"),

    /** Whether error tracking is active as a signal. */
    SIGNAL_ERROR_TRACKING("signal.error_tracking.active"),

    /** Whether Logs signal is active. */
    SIGNAL_LOGS("signal.logs.active"),

    /** Whether Metrics signal is active. */
    SIGNAL_METRICS("signal.metrics.active"),

    /** Whether RUM signal is active. */
    SIGNAL_RUM("signal.rum.active"),

    /** Whether Traces signal is active. */
    SIGNAL_TRACES("signal.traces.active"),

    /** Whether tracking data signal is active. */
    SIGNAL_TRACKING_DATA("signal.tracking_data.active"),

    /** Whether session replay is active. */
    SIGNAL_SESSION_REPLAY("signal.session_replay.active"),

    /** Whether safe mode is active for this setup session. */
    SAFE_MODE_ACTIVE("safe_mode.active"),
}
