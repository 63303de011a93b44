/*
 * A RuntimeException that error tracking can consume.
 */
package com.quanerex.performance

import com.quanerex.android.app_monitoring.core.services.errortracking.ErrorTrackable

internal class MemoryLeakException(
    message: String?,
    packageInformation: String?
) : RuntimeException(message), ErrorTrackable {
    override var stackTraceContext: StackTraceElement = StackTraceElement(
        packageInformation,
        "",
        "",
        0
    )
}
