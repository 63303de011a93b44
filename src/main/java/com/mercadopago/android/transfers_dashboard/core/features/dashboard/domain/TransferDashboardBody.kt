/*
 * Pairs an optional header with an optional list of profiles.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain

data class TransferDashboardBody(
    val header: Header?,
    val profiles: List<Profiles>?,
)
