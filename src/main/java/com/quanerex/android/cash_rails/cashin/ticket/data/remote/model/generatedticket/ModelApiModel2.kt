/*
 * Wraps a single nullable redirect string for the ticket model.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.remote.model.generatedticket

internal data class ModelApiModel(
    val redirect: String?
)
