/*
 * Declares the generated ticket screen's input events as a sealed CorePresentation hierarchy: an
 * initial event with its parameters, and a request to open a nullable deeplink.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket

import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.model.ParamsUiEvent
import com.quanerex.android.cash_rails.core.presentation.CorePresentation

sealed class GeneratedTicketUiEvent : CorePresentation {

    data class InitialUiEvent(
        val paramsUiEvent: ParamsUiEvent
    ) : GeneratedTicketUiEvent()

    data class OpenDeeplinkUiEvent(
        val deeplink: String?
    ) : GeneratedTicketUiEvent()

}
