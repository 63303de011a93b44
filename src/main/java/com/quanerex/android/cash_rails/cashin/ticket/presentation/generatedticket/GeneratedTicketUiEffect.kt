/*
 * Declares the generated ticket screen's effects. Its single subclass carries a nullable deeplink.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket

sealed class GeneratedTicketUiEffect {
    data class NavigateToDeeplinkUiEffect(val deeplink: String?) : GeneratedTicketUiEffect()
}
