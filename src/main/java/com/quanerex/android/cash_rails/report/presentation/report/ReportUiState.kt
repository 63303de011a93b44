/*
 * Describes what the report screen renders: nothing, a loaded report, or one of three error
 * variants. The save and get error variants have the same fields, so only the type tells which
 * request failed. Both can optionally keep the save request and the congrats data.
 */
package com.quanerex.android.cash_rails.report.presentation.report

import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.report.presentation.report.model.SaveReportRequestAttrs
import com.quanerex.android.cash_rails.report.presentation.report.model.getreport.GetReportAttrs
import com.quanerex.android.cash_rails.report.presentation.report.model.getreport.SendCongratsAttrs

internal sealed class ReportUiState {
    object IdleUiState : ReportUiState()
    data class DisplayReportUiState(val getReport: GetReportAttrs) : ReportUiState()
    data class DisplayErrorSaveReportUiState(
        val operation: String? = null,
        val errorDetail: String,
        val errorCode: ErrorCode,
        val errorType: Throwable? = null,
        val saveReport: SaveReportRequestAttrs? = null,
        val sendCongrats: SendCongratsAttrs? = null
    ) : ReportUiState()
    data class DisplayErrorGetReportUiState(
        val operation: String? = null,
        val errorDetail: String,
        val errorCode: ErrorCode,
        val errorType: Throwable? = null,
        val saveReport: SaveReportRequestAttrs? = null,
        val sendCongrats: SendCongratsAttrs? = null
    ) : ReportUiState()
    /**
     * Unlike the other two error states, this one carries only a detail text and a code, with no
     * operation, throwable or request data.
     */
    data class DisplayErrorInvalidValuesUiState(
        val errorDetail: String,
        val errorCode: ErrorCode
    ) : ReportUiState()
}
