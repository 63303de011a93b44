/*
 * Top-level dashboard payload; both header and profiles may be null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain

data class TransferDashboardBody(
    val header: Header?,
    val profiles: List<Profile>?
)
