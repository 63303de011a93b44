/*
 * Congrats screen state: hidden, or displayed with the congrats attributes it must show.
 */
package com.quanerex.android.cash_rails.report.presentation.congrats

import com.quanerex.android.cash_rails.report.presentation.report.model.getreport.SendCongratsAttrs

sealed class CongratsUiState() {
    object HiddenCongratsState : CongratsUiState()

    data class DisplayCongratsUiState(val sendCongratsAttrs: SendCongratsAttrs) : CongratsUiState()
}
