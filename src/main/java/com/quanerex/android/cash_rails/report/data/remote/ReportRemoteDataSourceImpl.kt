/*
 * Implements ReportDataSource on top of ReportApi. Each method makes one call, checks the
 * response's status field and returns the parsed model unchanged. Only the top-level status is
 * checked, so nested fields may still be null and callers must handle that.
 */
package com.quanerex.android.cash_rails.report.data.remote

import com.quanerex.android.cash_rails.core.exception.ApiErrorException
import com.quanerex.android.cash_rails.report.data.remote.api.ReportApi
import com.quanerex.android.cash_rails.report.data.remote.model.getreport.GetReportApiModel
import com.quanerex.android.cash_rails.report.data.remote.model.savereport.SaveReportApiModel
import com.quanerex.android.cash_rails.report.data.remote.model.savereport.SaveReportRequestApiModel
import com.quanerex.android.cash_rails.report.data.source.ReportDataSource

internal class ReportRemoteDataSourceImpl(private val api: ReportApi) : ReportDataSource {
    override suspend fun getReportOption(
        reportName: String,
        operation: String
    ): GetReportApiModel {
        // Any status other than exactly "success" throws ApiErrorException. That includes a
        // missing status, so a reply of "error" or one without the key never reaches callers.
        return api.getReport(
            reportName = reportName,
            operation = operation
        ).let { response ->
            if (response.status != "success") throw ApiErrorException("REPORT - Error to get data from report by name endpoint")
            response
        }
    }

    override suspend fun sendReport(answerApiModel: SaveReportRequestApiModel): SaveReportApiModel {
        // Uses the same status rule as getReportOption, with its own error message. The request
        // model is passed to the API untouched.
        return api.saveReport(answerApiModel)
            .let { response ->
                if (response.status != "success") throw ApiErrorException("REPORT SAVE - Error to get data from save report endpoint")
                response
            }
    }
}
