/*
 * Names the feature flags that switch parts of app monitoring on and off, each bound to the string
 * key returned by getFlagName. Many backends get a group of configure, register-service and
 * internal-sampling flags, and some add batch, no-sampling or webview variants. Standalone
 * switches cover observability sessions, propagated signals, parallel setup and debug. getEntries
 * exposes the constants in declaration order, so code that walks every flag sees them as listed
 * here.
 */
package com.quanerex.android.app_monitoring.setup.infra.featureEnabler;

public enum AppMonitoringFlags {
    /**
     * The key strings are the lookup keys, not the constant names. For example,
     * DATADOG_RUM_CONFIGURE_ENABLED maps to "rum_configure_enabled" with its prefix dropped, so
     * look flags up through getFlagName rather than name().
     */
    APP_MONITORING_ENABLED("app_monitoring_enabled"),
    DATADOG_RUM_CONFIGURE_ENABLED("rum_configure_enabled"),
    DATADOG_RUM_REGISTER_SERVICE_ENABLED("rum_register_service_enabled"),
    DATADOG_RUM_INTERNAL_SAMPLING_ENABLED("rum_internal_sampling_enabled"),
    RUM_NETWORKING_INSTRUMENTATION("rum_networking_instrumentation_enabled"),
    RUM_BACKGROUND_TRACKING("rum_background_events_enabled"),
    /**
     * Not every key ends in "_enabled", as here and with MODULE_TRACKING_CONTINGENCY and
     * DATADOG_CONCURRENT_SET, so code must not build or test keys by adding or stripping that
     * suffix.
     */
    RUM_MODULETRACKING_INSTRUMENTATION("rum_moduletracking_instrumentation"),
    /**
     * Lowercasing this constant's name gives "rum_webview_tracking_enabled", but the key is
     * "rum_web_view_tracking_enabled". Likewise, BUGSNAG_FEATURE_FLAG_TRACKER_ENABLED below
     * carries "tracking", not "tracker".
     */
    RUM_WEBVIEW_TRACKING_ENABLED("rum_web_view_tracking_enabled"),
    RUM_FEATURE_FLAG_TRACKING("rum_feature_flag_tracking_enabled"),
    DATADOG_LOGS_CONFIGURE_ENABLED("logs_configure_enabled"),
    DATADOG_LOGS_REGISTER_SERVICE_ENABLED("logs_register_service_enabled"),
    DATADOG_LOGS_INTERNAL_SAMPLING_ENABLED("logs_internal_sampling_enabled"),
    DATADOG_TRACES_CONFIGURE_ENABLED("traces_configure_enabled"),
    DATADOG_TRACES_REGISTER_SERVICE_ENABLED("traces_register_service_enabled"),
    DATADOG_TRACES_INTERNAL_SAMPLING_ENABLED("traces_internal_sampling_enabled"),
    DATADOG_ERRORTRACKING_CONFIGURE_ENABLED("errortracking_configure_enabled"),
    DATADOG_ERRORTRACKING_REGISTER_SERVICE_ENABLED("errortracking_register_service_enabled"),
    DATADOG_ERRORTRACKING_INTERNAL_SAMPLING_ENABLED("errortracking_internal_sampling_enabled"),
    /**
     * The no-sampling register flag has its own key, separate from the plain register flag above
     * it, so each can be toggled on its own.
     */
    DATADOG_ERRORTRACKING_REGISTER_SERVICE_NO_SAMPLING_ENABLED("errortracking_register_service_no_sampling_enabled"),
    TRACKINGDATA_CONFIGURE_ENABLED("trackingdata_configure_enabled"),
    TRACKINGDATA_REGISTER_SERVICE_ENABLED("trackingdata_register_service_enabled"),
    TRACKINGDATA_INTERNAL_SAMPLING_ENABLED("trackingdata_internal_sampling_enabled"),
    TRACKINGDATA_WEBVIEW_TRACKING_ENABLED("trackingdata_web_view_tracking_enabled"),
    MODULE_TRACKING_CONTINGENCY("moduletracking_contingency"),
    BUGSNAG_ERRORTRACKING_CONFIGURE_ENABLED("bugsnag_errortracking_configure_enabled"),
    BUGSNAG_ERRORTRACKING_REGISTER_SERVICE_ENABLED("bugsnag_errortracking_register_service_enabled"),
    BUGSNAG_ERRORTRACKING_INTERNAL_SAMPLING_ENABLED("bugsnag_errortracking_internal_sampling_enabled"),
    BUGSNAG_ERRORTRACKING_REGISTER_SERVICE_NO_SAMPLING_ENABLED("bugsnag_errortracking_register_service_no_sampling_enabled"),
    BUGSNAG_ANR_ERROR_ENABLED("bugsnag_anr_error_enabled"),
    BUGSNAG_RESERVED_TABS_ENABLED("bugsnag_reserved_tabs_enabled"),
    BUGSNAG_REQUEST_BREADCRUMBS_ENABLED("bugsnag_request_breadcrumbs_enabled"),
    BUGSNAG_ANR_REMOVE_LINE_ENABLED("bugsnag_anr_remove_line_enabled"),
    BUGSNAG_CONTEXT_THROWABLE_ENABLED("bugsnag_context_throwable_enabled"),
    BUGSNAG_FEATURE_FLAG_TRACKER_ENABLED("bugsnag_feature_flag_tracking_enabled"),
    BUGSNAG_FEATURE_FLAG_TRACKER_BREADCRUMBS_ENABLED("bugsnag_feature_flag_tracking_breadcrumbs_enabled"),
    BUGSNAG_NDK_ERROR_ENABLED("bugsnag_ndk_error_enabled"),
    /**
     * The observability session flags come one per backend or component, each with its own key.
     */
    DATADOG_OBSERVABILITY_SESSION_ENABLED("datadog_observability_session_enabled"),
    BUGSNAG_OBSERVABILITY_SESSION_ENABLED("bugsnag_observability_session_enabled"),
    WEBKIT_OBSERVABILITY_SESSION_ENABLED("webkit_observability_session_enabled"),
    MLNETWORKING_OBSERVABILITY_SESSION_ENABLED("mlnetworking_observability_session_enabled"),
    OTEL_OBSERVABILITY_SESSION_ENABLED("otel_observability_session_enabled"),
    APP_MONITORING_MDS_ENABLED("app_monitoring_mds_enabled"),
    APP_MONITORING_DEBUG_ENABLED("app_monitoring_debug_enabled"),
    SESSION_REPLAY_CONFIGURE_ENABLED("session_replay_configure_enabled"),
    SESSION_REPLAY_REGISTER_SERVICE_ENABLED("session_replay_register_service_enabled"),
    SESSION_REPLAY_INTERNAL_SAMPLING_ENABLED("session_replay_internal_sampling_enabled"),
    SESSION_REPLAY_SEND_BASE64_ENABLED("session_replay_send_base64_enabled"),
    DATADOG_CONCURRENT_SET("datadog_concurrent_set"),
    OTEL_LOGS_CONFIGURE_ENABLED("otel_logs_configure_enabled"),
    OTEL_LOGS_REGISTER_SERVICE_ENABLED("otel_logs_register_service_enabled"),
    OTEL_LOGS_INTERNAL_SAMPLING_ENABLED("otel_logs_internal_sampling_enabled"),
    OTEL_LOGS_BATCH_ENABLED("otel_logs_batch_enabled"),
    OTEL_METRICS_CONFIGURE_ENABLED("otel_metrics_configure_enabled"),
    OTEL_METRICS_REGISTER_SERVICE_ENABLED("otel_metrics_register_service_enabled"),
    OTEL_METRICS_INTERNAL_SAMPLING_ENABLED("otel_metrics_internal_sampling_enabled"),
    OTEL_TRACES_CONFIGURE_ENABLED("otel_traces_configure_enabled"),
    OTEL_TRACES_REGISTER_SERVICE_ENABLED("otel_traces_register_service_enabled"),
    OTEL_TRACES_INTERNAL_SAMPLING_ENABLED("otel_traces_internal_sampling_enabled"),
    OTEL_TRACES_BATCH_ENABLED("otel_traces_batch_enabled"),
    /**
     * PROPAGATED_SIGNALS_ENABLED has its own key beside the DATADOG_ and BUGSNAG_ prefixed
     * variants that follow it.
     */
    PROPAGATED_SIGNALS_ENABLED("propagated_signals_enabled"),
    DATADOG_PROPAGATED_SIGNALS_ENABLED("datadog_propagated_signals_enabled"),
    BUGSNAG_PROPAGATED_SIGNALS_ENABLED("bugsnag_propagated_signals_enabled"),
    PARALLEL_SETUP_ENABLED("parallel_setup_enabled"),
    ACTIVATORS_PARALLEL_SETUP_ENABLED("activators_parallel_setup_enabled"),
    APP_MONITORING_REGEX_V2_ENABLED("app_monitoring_regex_v2_enabled"),
    APP_MONITORING_RUM_APP_STATE_TRACKING_ENABLED("app_monitoring_rum_app_state_tracking_enabled"),
    METRICS_FEATURE_FLAGS_ENABLED("metrics_feature_flags_enabled"),
    ADD_SCREEN_METRICS_ENABLED("add_screen_metrics_enabled"),
    APP_MONITORING_FAILURE_REPORTER_ENABLED("app_monitoring_failure_reporter_enabled");

    /**
     * The key string that getFlagName returns; the constructor sets it once per constant and it
     * does not change afterwards.
     */
    private final String flagName;
    private static final kotlin.enums.EnumEntries<AppMonitoringFlags> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    AppMonitoringFlags(String str) {
        this.flagName = str;
    }

    /**
     * Returns the list built from values() once at class load, in declaration order. Inserting a
     * constant in the middle of the list shifts the position and ordinal of every constant after
     * it.
     */
    public static kotlin.enums.EnumEntries<AppMonitoringFlags> getEntries() {
        return $ENTRIES;
    }

    public final String getFlagName() {
        return this.flagName;
    }
}
