/*
 * Closed set of actions sent to the report view model through processUiEvent. It also implements
 * CorePresentation, so it can go wherever that type is expected.
 */
package com.quanerex.android.cash_rails.report.presentation.report

import com.quanerex.android.cash_rails.core.presentation.CorePresentation
import com.quanerex.android.cash_rails.report.presentation.report.model.ReportParams
import com.quanerex.android.cash_rails.report.presentation.report.model.SaveReportRequestAttrs
import com.quanerex.android.cash_rails.report.presentation.report.model.getreport.SendCongratsAttrs

internal sealed class ReportUiEvent : CorePresentation {
    /**
     * The params are nullable, so the handler must cope with a start that has none.
     */
    data class InitialUiEvent(val reportParams: ReportParams?) : ReportUiEvent()
    object RetryUiEvent : ReportUiEvent()
    object DismissUiEvent : ReportUiEvent()
    data class SaveReportUiEvent(
        val sendCongrats: SendCongratsAttrs,
        val params: SaveReportRequestAttrs
    ) : ReportUiEvent()
    data class SeeErrorHelperUiEvent(val errorHelper: String) : ReportUiEvent()
}
