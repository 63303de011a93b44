/*
 * Groups response texts: a required title and description, plus an optional message, incoming
 * detail, primary and secondary buttons and receipt button.
 */
package com.quanerex.android.cash_rails.express_payer.data.remote.model.delay

internal data class CongratsTextApiModel(
    val title: String,
    val description: String,
    val message: CashinAndesMessageApiModel?,
    val incomingDetail: IncomingDetailApiModel?,
    val primaryButton: ButtonApiModel?,
    val secondaryButton: ButtonApiModel?,
    val receipt: ButtonApiModel?
)
