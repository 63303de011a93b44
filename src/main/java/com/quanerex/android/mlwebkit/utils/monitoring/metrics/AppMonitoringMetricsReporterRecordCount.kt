/*
 * Records a count metric of one without letting failures propagate.
 */
package com.quanerex.android.mlwebkit.utils.monitoring.metrics

import com.quanerex.android.app_monitoring.core.AppMonitoring

private inline fun recordCountOrIgnore(name: String, attributes: Map<String, String>) {
    // runCatching swallows any exception thrown while recording.
    runCatching { AppMonitoring.metrics.recordCount(name, 1L, attributes) }
}
