package com.quanerex.android.app_monitoring.core.services.errortracking

/**
 * An error that says where in the app it comes from: [stackTraceContext] is the frame the error
 * is reported against (for a library's error, the first frame of the app code that called it).
 */
interface ErrorTrackable {
    val stackTraceContext: StackTraceElement
}
