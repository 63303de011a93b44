/*
 * Lists every app-monitoring feature flag as an enum constant that carries a fixed string, and
 * turns a flag check into a lookup by that string. Each constant hands its string to the
 * constructor, which stores it in flagName. getFlagName returns the string, and isEnabled passes
 * the constant itself to the reader held in FeatureFlags.provider. SharedPreferencesFlagManager,
 * for one, uses the string as the key of the stored boolean. In this file the constant's own name
 * is used only by toString, so the two names can differ without changing any check.
 */
package com.quanerex.android.app_monitoring.setup.infra.featureFlag;

import java.util.Locale;

/**
 * The feature flags of app monitoring, each with the name it has in the remote configuration. The
 * names follow {@link com.quanerex.android.app_monitoring.setup.infra.featureEnabler.AppMonitoringFlags}
 * where a flag stands there too. A flag is read through {@link FeatureFlags#provider}.
 */
public enum AMFlags {
    /**
     * Constants are kept in alphabetical order of their names. values() and ordinal() follow this
     * declaration order, so inserting a constant moves the ordinal of every one declared after it.
     */
    ACTIVATORS_PARALLEL_SETUP("activators_parallel_setup_enabled"),
    ADD_SCREEN_METRICS("add_screen_metrics_enabled"),
    APP_MONITORING("app_monitoring_enabled"),
    APP_MONITORING_DEBUG("app_monitoring_debug_enabled"),
    APP_MONITORING_FAILURE_REPORTER("app_monitoring_failure_reporter_enabled"),
    APP_MONITORING_MDS("app_monitoring_mds_enabled"),
    APP_MONITORING_RUM_APP_STATE_TRACKING("app_monitoring_rum_app_state_tracking_enabled"),
    ARGOS_ERROR_TRACKING_CONFIGURE("argos_error_tracking_configure_enabled"),
    ARGOS_ERROR_TRACKING_OTEL_TELEMETRY("argos_error_tracking_otel_telemetry_enabled"),
    ARGOS_ERROR_TRACKING_REGISTER_SERVICE("argos_error_tracking_register_service_enabled"),
    ARGOS_ERROR_TRACKING_REGISTER_SERVICE_NO_SAMPLING("argos_error_tracking_register_service_no_sampling_enabled"),
    ARGOS_FEATURE_FLAG_TRACKER("argos_feature_flag_tracker_enabled"),
    ARGOS_OBSERVABILITY_SESSION("argos_observability_session_enabled"),
    ASYNC_SETUP("async_setup_enabled"),
    BUGSNAG_ANR_ERROR("bugsnag_anr_error_enabled"),
    BUGSNAG_ANR_REMOVE_LINE("bugsnag_anr_remove_line_enabled"),
    BUGSNAG_BLOCKED_GROUPS("bugsnag_blocked_groups_enabled"),
    BUGSNAG_CONTEXT_THROWABLE("bugsnag_context_throwable_enabled"),
    BUGSNAG_ERRORTRACKING_CONFIGURE("bugsnag_errortracking_configure_enabled"),
    BUGSNAG_ERRORTRACKING_REGISTER_SERVICE("bugsnag_errortracking_register_service_enabled"),
    BUGSNAG_ERRORTRACKING_REGISTER_SERVICE_NO_SAMPLING("bugsnag_errortracking_register_service_no_sampling_enabled"),
    BUGSNAG_FRAGMENT_BREADCRUMB_TRACKING("bugsnag_fragment_breadcrumb_tracking_enabled"),
    BUGSNAG_MELIDATA_BREADCRUMBS("bugsnag_melidata_breadcrumbs_enabled"),
    BUGSNAG_MELIDATA_CRASH_TRACKING("bugsnag_melidata_crash_tracking_enabled"),
    BUGSNAG_MELIDATA_FROZEN_APP_TRACKING("bugsnag_melidata_frozen_app_tracking_enabled"),
    BUGSNAG_MEMORY_USAGE("bugsnag_memory_usage_enabled"),
    BUGSNAG_NDK_ERROR("bugsnag_ndk_error_enabled"),
    BUGSNAG_RESERVED_TABS("bugsnag_reserved_tabs_enabled"),
    /**
     * This string and the two module-tracking ones have no "_enabled" suffix. Lookups use the
     * string exactly as written, so adding the suffix would read a different remote value and a
     * different stored key.
     */
    DATADOG_CONCURRENT_SET("datadog_concurrent_set"),
    /**
     * The four strings below drop the constant's leading word; for example, DATADOG_RUM_CONFIGURE
     * is read as "rum_configure_enabled". Keep the strings as they are when renaming these
     * constants.
     */
    DATADOG_ERRORTRACKING_CONFIGURE("errortracking_configure_enabled"),
    DATADOG_ERRORTRACKING_REGISTER_SERVICE("errortracking_register_service_enabled"),
    DATADOG_ERRORTRACKING_REGISTER_SERVICE_NO_SAMPLING("errortracking_register_service_no_sampling_enabled"),
    DATADOG_OBSERVABILITY_SESSION("datadog_observability_session_enabled"),
    DATADOG_PROPAGATED_SIGNALS("datadog_propagated_signals_enabled"),
    DATADOG_RUM_CONFIGURE("rum_configure_enabled"),
    DATADOG_RUM_REGISTER_SERVICE("rum_register_service_enabled"),
    DATADOG_TRACES_CONFIGURE("traces_configure_enabled"),
    DATADOG_TRACES_REGISTER_SERVICE("traces_register_service_enabled"),
    ERROR_LOGS_ENABLED("error_logs_enabled"),
    INTERNAL_OBSERVABILITY_TRACES("internal_observability_traces_enabled"),
    MELIDATA_TRACKING_FEATURE_ENABLED("melidata_tracking_feature_enabled"),
    MEMORY_INFO_ON_BREADCRUMBS_ENABLED("memory_info_on_breadcrumbs_enabled"),
    MEMORY_STATISTICS_REPORT_ENABLED("memory_statistics_report_enabled"),
    METRICS_FEATURE_FLAGS("metrics_feature_flags_enabled"),
    MLNETWORKING_OBSERVABILITY_SESSION("mlnetworking_observability_session_enabled"),
    MODULE_TRACKING_CONTINGENCY("moduletracking_contingency"),
    MODULE_TRACKING_SEARCH_INITIATIVE_LOG("module_tracking_search_initiative_log_enabled"),
    OTEL_ADD_HOST_NAME("otel_add_host_name_enabled"),
    OTEL_B3_PROPAGATION("otel_b3_propagation_enabled"),
    OTEL_LOGS_BATCH("otel_logs_batch_enabled"),
    OTEL_LOGS_CONFIGURE("otel_logs_configure_enabled"),
    OTEL_LOGS_EXTERNAL_COLLECTOR("otel_logs_external_collector_enabled"),
    OTEL_LOGS_MELI_COLLECTOR("otel_logs_meli_collector_enabled"),
    OTEL_LOGS_REGISTER_SERVICE("otel_logs_register_service_enabled"),
    OTEL_METRICS_ASYNC_DISPATCH("otel_metrics_async_dispatch_enabled"),
    OTEL_METRICS_CONFIGURE("otel_metrics_configure_enabled"),
    OTEL_METRICS_EXPORTER_O11Y("otel_metrics_exporter_o11y_enabled"),
    OTEL_METRICS_EXPORTER_O11Y_EXTERNAL_COLLECTOR("otel_metrics_exporter_o11y_external_collector_enabled"),
    OTEL_METRICS_EXTERNAL_COLLECTOR("otel_metrics_external_collector_enabled"),
    OTEL_METRICS_MELI_COLLECTOR("otel_metrics_meli_collector_enabled"),
    OTEL_METRICS_REGISTER_SERVICE("otel_metrics_register_service_enabled"),
    OTEL_TRACES_BATCH("otel_traces_batch_enabled"),
    OTEL_TRACES_EXTERNAL_COLLECTOR("otel_traces_external_collector_enabled"),
    OTEL_TRACES_MELI_COLLECTOR("otel_traces_meli_collector_enabled"),
    PARALLEL_SETUP("parallel_setup_enabled"),
    /**
     * The string names background events, not tracking, and only the string reaches the reader.
     */
    RUM_BACKGROUND_TRACKING("rum_background_events_enabled"),
    RUM_FEATURE_FLAG_TRACKING("rum_feature_flag_tracking_enabled"),
    RUM_MODULETRACKING_INSTRUMENTATION("rum_moduletracking_instrumentation"),
    RUM_NETWORKING_INSTRUMENTATION("rum_networking_instrumentation_enabled"),
    RUM_WEBVIEW_TRACKING("rum_web_view_tracking_enabled"),
    SESSION_REPLAY_CONFIGURE("session_replay_configure_enabled"),
    SESSION_REPLAY_INTERNAL_SAMPLING("session_replay_internal_sampling_enabled"),
    SESSION_REPLAY_REGISTER_SERVICE("session_replay_register_service_enabled"),
    TRACKINGDATA_CONFIGURE("trackingdata_configure_enabled"),
    TRACKINGDATA_INTERNAL_SAMPLING("trackingdata_internal_sampling_enabled"),
    TRACKINGDATA_REGISTER_SERVICE("trackingdata_register_service_enabled"),
    WEBKIT_OBSERVABILITY_SESSION("webkit_observability_session_enabled");

    /**
     * Set once per constant and never changed. If a string is changed, a flag stored under the old
     * name is no longer read, and SharedPreferencesFlagManager falls back to that flag's default.
     */
    private final String flagName;

    /**
     * Runs once for each constant when the enum class loads, taking the string given in that
     * constant's declaration.
     */
    AMFlags(final String flagName) {
        this.flagName = flagName;
    }

    /** The flag's name in the remote configuration. */
    public final String getFlagName() {
        return flagName;
    }

    /** Whether the flag is on, as {@link FeatureFlags#provider} reads it. */
    public final boolean isEnabled() {
        // The provider is read on each call and nothing is cached here, so a reader assigned later
        // answers every check made after that.
        return FeatureFlags.provider.isEnabled(this);
    }

    @Override
    public String toString() {
        // Gives the lowercased constant name, not flagName: ASYNC_SETUP prints "async_setup",
        // while its flag name is "async_setup_enabled". Locale.ROOT keeps the result the same
        // under every device locale, including one whose lowercase of "I" is not "i".
        return name().toLowerCase(Locale.ROOT);
    }
}
