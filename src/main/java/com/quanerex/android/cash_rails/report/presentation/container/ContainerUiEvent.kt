/*
 * Requests the container view model turns into screen states: show the report for optional params,
 * show congrats with its attributes, or show an error described by code, detail and screen
 * strings.
 */
package com.quanerex.android.cash_rails.report.presentation.container

import com.quanerex.android.cash_rails.core.presentation.CorePresentation
import com.quanerex.android.cash_rails.report.presentation.report.model.ReportParams
import com.quanerex.android.cash_rails.report.presentation.report.model.getreport.SendCongratsAttrs

sealed class ContainerUiEvent : CorePresentation {
    data class SeeReportScreenUiEvent(val reportParams: ReportParams?): ContainerUiEvent()
    data class SeeCongratsScreenUiEvent(val sendCongratsAttrs: SendCongratsAttrs): ContainerUiEvent()
    data class SeeErrorScreenUiEvent(
        val errorCode: String,
        val errorDetail: String,
        val errorScreen: String
    ) : ContainerUiEvent()
}
