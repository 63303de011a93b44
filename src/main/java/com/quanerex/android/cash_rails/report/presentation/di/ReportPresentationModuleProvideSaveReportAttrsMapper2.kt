/*
 * Returns a fresh SaveReportAttrsMapper on every invoke; the mapper takes no constructor arguments
 * here.
 */
package com.quanerex.android.cash_rails.report.presentation.di

import com.quanerex.android.cash_rails.report.presentation.report.mapper.SaveReportAttrsMapper

internal object ReportPresentationModuleProvideSaveReportAttrsMapper2 : () -> SaveReportAttrsMapper {
    override fun invoke(): SaveReportAttrsMapper = SaveReportAttrsMapper()
}
