/*
 * Bundles cashback components with a redirect model and a status string.
 */
package com.quanerex.android.cash_rails.cashin.cashback.domain.model

data class CashbackDomain(
    val components: ComponentsDomain,
    val model: RedirectDomain,
    val status: String
)
