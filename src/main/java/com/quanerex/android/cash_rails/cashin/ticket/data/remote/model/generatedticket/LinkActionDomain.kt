/*
 * Pairs optional link text with an optional list of CashAction instructions.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.remote.model.generatedticket

import com.quanerex.android.cash_rails.commons.action.CashAction

internal data class LinkActionDomain(
    val text: String?,
    val instructions: List<CashAction>?
)
