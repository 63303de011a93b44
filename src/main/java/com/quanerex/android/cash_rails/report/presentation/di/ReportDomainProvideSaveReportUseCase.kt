/*
 * Builds a ReportUseCase from the same two holders that feed GetReportUseCase, the report
 * repository and the coroutine dispatcher, so both use cases draw on one source.
 */
package com.quanerex.android.cash_rails.report.presentation.di

import com.quanerex.android.cash_rails.report.domain.ReportUseCase
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object ReportDomainProvideSaveReportUseCase : Lambda<ReportUseCase>(0), Function0<ReportUseCase> {
    override fun invoke(): ReportUseCase = ReportUseCase(
        reportRepository = ReportDataHolder.reportRepository.value,
        dispatcher = ReportCoroutineHolder.dispatcher.value,
    )
}
