/*
 * Defines three logging detail levels, from disabled through basic to verbose.
 */
package com.quanerex.android.app_monitoring.extension.logExtension

public enum class LoggerLevel {
    DISABLED,
    BASIC,
    VERBOSE
}
