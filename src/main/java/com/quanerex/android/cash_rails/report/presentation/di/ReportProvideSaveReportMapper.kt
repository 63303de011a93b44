/*
 * Returns a new SaveReportMapper on each call; unlike GetReportMapper's provider, it needs no
 * TrackMapper or other dependency.
 */
package com.quanerex.android.cash_rails.report.presentation.di

import com.quanerex.android.cash_rails.report.data.mapper.SaveReportMapper
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object ReportProvideSaveReportMapper : Lambda<SaveReportMapper>(0), Function0<SaveReportMapper> {
    override fun invoke(): SaveReportMapper = SaveReportMapper()
}
