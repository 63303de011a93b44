/*
 * Groups feature flags into six named sets, one per monitoring area, so code holding a constant
 * can handle that area's flags together through its flags set.
 */
package com.quanerex.android.app_monitoring.setup.infra.featureFlag

/**
 * flags is a read-only set built with setOf, so a flag listed twice in one group counts once; no
 * flag appears in two of these groups.
 */
internal enum class AMFlagsGroup(val flags: Set<AMFlags>) {
    RUM(
        setOf(
            AMFlags.DATADOG_RUM_CONFIGURE,
            AMFlags.DATADOG_RUM_REGISTER_SERVICE,
            AMFlags.RUM_NETWORKING_INSTRUMENTATION,
            AMFlags.RUM_WEBVIEW_TRACKING,
            AMFlags.DATADOG_ERRORTRACKING_REGISTER_SERVICE,
            AMFlags.DATADOG_ERRORTRACKING_REGISTER_SERVICE_NO_SAMPLING,
            AMFlags.DATADOG_CONCURRENT_SET,
            AMFlags.RUM_FEATURE_FLAG_TRACKING,
        ),
    ),
    TRACES(
        setOf(
            AMFlags.DATADOG_TRACES_CONFIGURE,
            AMFlags.DATADOG_TRACES_REGISTER_SERVICE,
        ),
    ),
    /**
     * Holds only Bugsnag flags; Datadog error-tracking flags sit in RUM and Argos ones in
     * ADVANCED, so changing error tracking can mean editing several groups.
     */
    ERROR_TRACKING(
        setOf(
            AMFlags.BUGSNAG_ERRORTRACKING_REGISTER_SERVICE,
            AMFlags.BUGSNAG_CONTEXT_THROWABLE,
        ),
    ),
    LOGS(
        setOf(
            AMFlags.OTEL_LOGS_CONFIGURE,
            AMFlags.OTEL_LOGS_REGISTER_SERVICE,
            AMFlags.OTEL_LOGS_BATCH,
            AMFlags.OTEL_LOGS_MELI_COLLECTOR,
        ),
    ),
    METRICS(
        setOf(
            AMFlags.OTEL_METRICS_CONFIGURE,
            AMFlags.OTEL_METRICS_REGISTER_SERVICE,
            AMFlags.OTEL_METRICS_MELI_COLLECTOR,
            AMFlags.OTEL_METRICS_ASYNC_DISPATCH,
            AMFlags.OTEL_METRICS_EXPORTER_O11Y,
            AMFlags.OTEL_METRICS_EXPORTER_O11Y_EXTERNAL_COLLECTOR,
        ),
    ),
    ADVANCED(
        setOf(
            AMFlags.ARGOS_ERROR_TRACKING_CONFIGURE,
            AMFlags.ARGOS_ERROR_TRACKING_REGISTER_SERVICE,
            AMFlags.ARGOS_ERROR_TRACKING_REGISTER_SERVICE_NO_SAMPLING,
            AMFlags.ARGOS_FEATURE_FLAG_TRACKER,
            AMFlags.ARGOS_OBSERVABILITY_SESSION,
            AMFlags.ARGOS_ERROR_TRACKING_OTEL_TELEMETRY,
        ),
    )
}
