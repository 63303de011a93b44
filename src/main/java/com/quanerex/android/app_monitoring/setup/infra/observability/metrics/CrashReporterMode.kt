package com.quanerex.android.app_monitoring.setup.infra.observability.metrics

/**
 * Describes which crash reporting stack is in use.
 *
 * - ARGOS: only Argos.
 * - BUGSNAG: only Bugsnag.
 * - ARGOS_AND_BUGSNAG: both Argos and Bugsnag.
 * - NONE: no crash reporter.
 *
 * [value] is the string form of the mode.
 */
internal enum class CrashReporterMode(val value: String) {
    ARGOS("argos"),
    BUGSNAG("bugsnag"),
    /**
     * Joins the two single-mode strings with "+". These strings match those listed for
     * CRASH_REPORTER_MODE.
     */
    ARGOS_AND_BUGSNAG("argos+bugsnag"),
    NONE("none"),
}
