/*
 * Records a reports.fetch success metric whose count attribute is the list size as text, for
 * example "0" for an empty list.
 */
package com.quanerex.android.dogfooding.configure.domain.usecase

import com.quanerex.android.dogfooding.configure.domain.metrics.MetricsTracker
import com.quanerex.android.dogfooding.configure.infrastructure.model.reports.Report

internal suspend fun recordReportsFetchSuccess(metrics: MetricsTracker, list: List<Report>) {
    metrics.recordSuccess(
        "reports.fetch",
        mapOf("count" to list.size.toString())
    )
}
