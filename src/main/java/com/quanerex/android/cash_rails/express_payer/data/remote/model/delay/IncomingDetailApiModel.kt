/*
 * Describes an incoming detail with required title, description and icon and an optional date.
 */
package com.quanerex.android.cash_rails.express_payer.data.remote.model.delay

internal data class IncomingDetailApiModel(
    val title: String,
    val description: String,
    val icon: String,
    val date: DateApiModel?
)
