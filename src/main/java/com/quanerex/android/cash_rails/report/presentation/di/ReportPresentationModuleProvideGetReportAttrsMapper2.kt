/*
 * Builds a new GetReportAttrsMapper on each invoke, handing it the trackAttrsMapper held by
 * MapMapperProvider.
 */
package com.quanerex.android.cash_rails.report.presentation.di

import com.quanerex.android.cash_rails.report.presentation.report.mapper.GetReportAttrsMapper

internal object ReportPresentationModuleProvideGetReportAttrsMapper2 : () -> GetReportAttrsMapper {
    override fun invoke(): GetReportAttrsMapper = GetReportAttrsMapper(MapMapperProvider.trackAttrsMapper)
}
