/*
 * Holds an optional redirect deep link and an optional timer value, both nullable.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain

data class InactivityConfiguration(
    val redirectDeeplink: String?,
    val timer: Int?
)
