/*
 * Wraps one required redirect string, compared by value as a data class.
 */
package com.quanerex.android.cash_rails.cashin.ticket.domain.model

data class ModelDomain(
    val redirect: String
)
