/*
 * Models the ticket that the create and get calls in TicketService return; @Keep stops shrinkers
 * from renaming or removing its fields.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.ticket.model

import androidx.annotation.Keep

@Keep
data class TicketResponse(
    val status: String,
    val token: String,
    val expirationDate: String,
    val expirationDateMessage: String,
    val amount: Double,
    val fee: Double,
    val currencySymbol: String
)
