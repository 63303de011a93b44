package com.quanerex.android.argos.logger

/**
 * Verbosity of the SDK's own diagnostic logging, from the most detailed to none at all.
 */
enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    NONE;

    /**
     * True when a message of [level] is logged under this threshold: with DEBUG, DEBUG and above
     * pass while VERBOSE does not; NONE lets nothing through.
     */
    fun allows(level: LogLevel): Boolean = this != NONE && level.ordinal >= ordinal
}
