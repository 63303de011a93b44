/*
 * Events a congrats screen can receive: an idle event that carries nothing, or a request to show
 * the given congrats attributes.
 */
package com.quanerex.android.cash_rails.report.presentation.congrats

import com.quanerex.android.cash_rails.core.presentation.CorePresentation
import com.quanerex.android.cash_rails.report.presentation.report.model.getreport.SendCongratsAttrs

sealed class CongratsUiEvent : CorePresentation {
    object IdleCongratsEvent : CongratsUiEvent()

    data class SeeCongratsUiEvent(val sendCongratsAttrs: SendCongratsAttrs) : CongratsUiEvent()
}
