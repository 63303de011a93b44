/*
 * Closed set of container states: idle, a report with optional parameters, congrats with its
 * attributes, or an error screen carrying code, detail and screen strings.
 */
package com.quanerex.android.cash_rails.report.presentation.container

import com.quanerex.android.cash_rails.report.presentation.report.model.ReportParams
import com.quanerex.android.cash_rails.report.presentation.report.model.getreport.SendCongratsAttrs

internal sealed class ContainerUiState {
    object Idle : ContainerUiState()
    /**
     * reportParams may be null, so consumers must handle a report state without parameters.
     */
    data class ShowReportUiState(val reportParams: ReportParams?) : ContainerUiState()
    data class ShowCongratsUiState(val sendCongratsAttrs: SendCongratsAttrs) : ContainerUiState()
    data class ShowErrorScreenUiState(
        val errorCode: String,
        val errorDetail: String,
        val errorScreen: String
    ) : ContainerUiState()
}
