package com.quanerex.android.app_monitoring.core.services.logs

import android.util.Log

/**
 * level holds android.util.Log priorities, from VERBOSE (2) up to ERROR (6).
 */
enum class LogSeverityLevel(val level: Int) {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR),
}
