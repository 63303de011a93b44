/*
 * Records a reports.fetch exception metric with the cause text as an attribute, then rethrows the
 * same throwable to the caller.
 */
package com.quanerex.android.dogfooding.configure.domain.usecase

import com.quanerex.android.dogfooding.configure.domain.metrics.MetricsTracker

internal suspend fun recordReportsFetchFailure(metrics: MetricsTracker, e: Throwable) {
    metrics.recordException(
        "reports.fetch", e, mapOf("exception" to e.cause.toString())
    )
    throw e
}
