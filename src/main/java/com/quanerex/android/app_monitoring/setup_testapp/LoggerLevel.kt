/*
 * Enumerates three logging levels: DISABLED, BASIC and VERBOSE.
 */
package com.quanerex.android.app_monitoring.setup_testapp

enum class LoggerLevel {
    DISABLED,
    BASIC,
    VERBOSE
}
