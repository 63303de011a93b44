/*
 * Closed set of one-off results for the report screen, so a `when` over it needs no else branch.
 */
package com.quanerex.android.cash_rails.report.presentation.report

import com.quanerex.android.cash_rails.report.presentation.report.model.getreport.SendCongratsAttrs

internal sealed class ReportUiEffect {
    data class ShowCongratsUiEffect(val sendCongrats: SendCongratsAttrs) : ReportUiEffect()
    /**
     * Singletons carry no data, so any two emissions compare equal.
     */
    object DismissUiEffect : ReportUiEffect()
    object HideUiEffect : ReportUiEffect()
    data class ShowErrorHelperUiEffect(val errorHelper: String) : ReportUiEffect()
}
