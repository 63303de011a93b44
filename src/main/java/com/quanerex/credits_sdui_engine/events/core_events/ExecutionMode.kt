package com.quanerex.credits_sdui_engine.events.core_events

/**
 * Represents the different modes of execution for events.
 */
internal enum class ExecutionMode {
    /**
     * Execute events in series, one after the other.
     */
    SERIES,

    /**
     * Execute events in parallel, all at once.
     */
    PARALLEL;

    /**
     * This empty companion lets extensions be declared on ExecutionMode.Companion.
     */
    companion object
}
