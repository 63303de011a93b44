/*
 * Constructs ReportRemoteDataSourceImpl on each call, giving it the ReportApi read from
 * ReportDataHolder's reportApi holder as its only argument.
 */
package com.quanerex.android.cash_rails.report.presentation.di

import com.quanerex.android.cash_rails.report.data.remote.ReportRemoteDataSourceImpl
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object ReportProvideReportRemoteDataSourceImpl : Lambda<ReportRemoteDataSourceImpl>(0), Function0<ReportRemoteDataSourceImpl> {
    override fun invoke(): ReportRemoteDataSourceImpl = ReportRemoteDataSourceImpl(ReportDataHolder.reportApi.value)
}
