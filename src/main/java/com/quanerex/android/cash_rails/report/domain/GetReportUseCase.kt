/*
 * Loads a report by name and operation from ReportRepository, running the call on the injected
 * dispatcher.
 */
package com.quanerex.android.cash_rails.report.domain

import com.quanerex.android.cash_rails.report.domain.model.getreport.GetReportDomain
import com.quanerex.android.cash_rails.report.domain.repository.ReportRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class GetReportUseCase(
    private val repository: ReportRepository,
    private val defaultDispatcher: CoroutineDispatcher
) {

    /**
     * The caller suspends until getReport returns; any exception from the repository propagates to
     * the caller.
     */
    suspend operator fun invoke(reportName: String, operation: String): GetReportDomain =
        withContext(defaultDispatcher) {
            repository.getReport(reportName, operation)
        }
}
