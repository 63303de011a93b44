/*
 * Enumerates account display kinds, each with a fixed integer id.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain

enum class AccountsDisplayType(val id : Int) {
    ACCOUNT(0),
    REMAINING(1),
}
