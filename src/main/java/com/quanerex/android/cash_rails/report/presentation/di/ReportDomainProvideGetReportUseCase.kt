/*
 * Creates GetReportUseCase from the report repository in ReportDataHolder and the dispatcher in
 * ReportCoroutineHolder, reading both holders each time it is invoked.
 */
package com.quanerex.android.cash_rails.report.presentation.di

import com.quanerex.android.cash_rails.report.domain.GetReportUseCase
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object ReportDomainProvideGetReportUseCase : Lambda<GetReportUseCase>(0), Function0<GetReportUseCase> {
    override fun invoke(): GetReportUseCase = GetReportUseCase(
        reportRepository = ReportDataHolder.reportRepository.value,
        dispatcher = ReportCoroutineHolder.dispatcher.value,
    )
}
