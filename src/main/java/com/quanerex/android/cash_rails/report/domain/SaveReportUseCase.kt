/*
 * Saves a report answer through ReportRepository, running the call on the injected dispatcher.
 */
package com.quanerex.android.cash_rails.report.domain

import com.quanerex.android.cash_rails.report.domain.model.savereport.SaveReportDomain
import com.quanerex.android.cash_rails.report.domain.model.savereport.SaveReportRequestDomain
import com.quanerex.android.cash_rails.report.domain.repository.ReportRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class SaveReportUseCase(
    private val repository: ReportRepository,
    private val defaultDispatcher: CoroutineDispatcher
) {

    /**
     * The caller suspends until the repository finishes and gets back its SaveReportDomain; any
     * exception from saveReport propagates to the caller.
     */
    suspend operator fun invoke(saveReport: SaveReportRequestDomain): SaveReportDomain =
        withContext(defaultDispatcher) {
            repository.saveReport(saveReport)
        }
}
