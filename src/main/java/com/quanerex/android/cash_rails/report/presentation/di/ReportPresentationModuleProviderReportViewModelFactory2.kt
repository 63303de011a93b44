/*
 * Assembles a new ReportViewModelFactory on each invoke from two report-attribute mappers taken
 * from MapMapperProvider and two use cases taken from MapDomainProvider.
 */
package com.quanerex.android.cash_rails.report.presentation.di

import com.quanerex.android.cash_rails.report.presentation.report.factory.ReportViewModelFactory

/**
 * Object that handles the creation of ReportViewModelFactory
 * */
internal object ReportPresentationModuleProviderReportViewModelFactory2 : () -> ReportViewModelFactory {
    override fun invoke(): ReportViewModelFactory = ReportViewModelFactory(
        MapMapperProvider.getReportAttrsMapper,
        MapMapperProvider.saveReportAttrsMapper,
        MapDomainProvider.getReportUseCase,
        MapDomainProvider.reportUseCase,
    )
}
