/*
 * Builds a trace that joins its parent's root trace when the parent is a WebkitTraceImpl.
 */
package com.quanerex.android.mlwebkit.utils.monitoring

import com.quanerex.android.mlwebkit.utils.monitoring.implementation.WebkitTraceImpl
import java.util.Date

private fun createTraceImpl(
    parentTrace: MonitoringSession?,
    traceName: String,
    startingTime: Date
): WebkitTraceImpl {
    return if (parentTrace is WebkitTraceImpl) {
        WebkitTraceImpl(
            traceName,
            parentTrace.rootTrace,
            startingTime
        )
    } else {
        // Any other parent, including null, yields a trace with no root.
        WebkitTraceImpl(
            traceName,
            null,
            startingTime
        )
    }
}
