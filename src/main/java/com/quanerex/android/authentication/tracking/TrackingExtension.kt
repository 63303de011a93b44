/*
 * Helpers that wrap a message, with or without a causing exception, in a TrackableException and
 * report it through CrashReporter.
 */
package com.quanerex.android.authentication.tracking

import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException

internal fun TrackableException.trackException() {
    CrashReporter.report(this)
}

internal fun String.trackableException(exception: Exception) = TrackableException(this, exception)
internal fun String.trackException(exception: Exception) = trackableException(exception).trackException()

/**
 * Builds the exception only; call trackException on it to report it.
 */
internal fun String.trackableException() = TrackableException(this)
