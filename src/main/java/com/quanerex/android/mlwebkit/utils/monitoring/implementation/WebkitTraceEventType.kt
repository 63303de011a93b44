/*
 * Implements TraceEvent, so each constant can be passed wherever a trace event is expected;
 * entries cover loading, bridge, prefetch, preload and process-restart events.
 */
package com.quanerex.android.mlwebkit.utils.monitoring.implementation

import com.quanerex.android.mlwebkit.utils.monitoring.TraceEvent

/**
 * typesafe event types of [TraceEvent]
 */
internal enum class WebkitTraceEventType : TraceEvent {
    INSTANCE_CREATED,
    UI_CREATION_STARTED,
    PREPARING_TO_LOAD,
    UI_CREATION_FINISHED,
    LOAD_STARTED,
    ERROR_RECEIVED,
    NAVIGATION_HANDLED,
    HYDRATION_STARTED,
    LOAD_FINISHED,
    LOAD_INTERRUPTED,
    BRIDGE_CONNECTED,
    FETCH_COMPLETED,
    URL_INFO,
    IS_PREFETCH_ACTIVE_REQUEST_STARTED,
    IS_PREFETCH_ACTIVE_REQUEST_FINISHED,
    IS_PREFETCH_ACTIVE_REQUEST_TIMEOUT,
    PREFETCH_EARLY_EXIT,
    PRELOAD_STARTED,
    PRELOAD_FINISHED,
    PRELOAD_ATTACHED,
    /**
     * Restart has one start marker and three separate end outcomes.
     */
    PROCESS_RESTART_STARTED,
    PROCESS_RESTART_SUCCEEDED,
    PROCESS_RESTART_FAILED,
    PROCESS_RESTART_ABANDONED,
}
