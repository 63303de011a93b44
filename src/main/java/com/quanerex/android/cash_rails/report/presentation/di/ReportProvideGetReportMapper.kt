/*
 * Builds a GetReportMapper around the TrackMapper read from ReportDataHolder's trackMapper holder
 * on each invocation.
 */
package com.quanerex.android.cash_rails.report.presentation.di

import com.quanerex.android.cash_rails.report.data.mapper.GetReportMapper
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object ReportProvideGetReportMapper : Lambda<GetReportMapper>(0), Function0<GetReportMapper> {
    override fun invoke(): GetReportMapper = GetReportMapper(trackMapper = ReportDataHolder.trackMapper.value)
}
