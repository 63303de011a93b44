/*
 * Assembles ReportRepositoryImpl from three ReportDataHolder values, the report data source and
 * the get and save report mappers, reading them in that order on every invocation.
 */
package com.quanerex.android.cash_rails.report.presentation.di

import com.quanerex.android.cash_rails.report.data.ReportRepositoryImpl
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object ReportProvideReportRepository : Lambda<ReportRepositoryImpl>(0), Function0<ReportRepositoryImpl> {
    override fun invoke(): ReportRepositoryImpl = ReportRepositoryImpl(
        reportDataSource = ReportDataHolder.reportDataSource.value,
        getReportMapper = ReportDataHolder.getReportMapper.value,
        saveReportMapper = ReportDataHolder.saveReportMapper.value,
    )
}
