/*
 * Pairs an optional redirect deep link with an optional timer value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain

data class InactivityConfiguration(
    val redirectDeeplink: String?,
    val timer: Int?
)
