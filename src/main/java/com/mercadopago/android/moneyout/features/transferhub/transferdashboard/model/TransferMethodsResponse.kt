/*
 * Models the available transfer methods plus an optional scheduled-transfers entry, each pairing
 * display text with a deeplink.
 */
package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model

import androidx.annotation.Keep

@Keep
data class TransferMethodsResponse(
    val transferMethods: List<TransferMethod>,
    val scheduledTransfers: ScheduledTransfers?
) {
    @Keep
    data class TransferMethod(
        val id: String,
        val iconName: String,
        val badge: String?,
        val name: String,
        val description: String,
        val deeplink: String
    )

    /**
     * The parent holds this as nullable, so it may be absent entirely.
     */
    @Keep
    data class ScheduledTransfers(
        val label: String,
        val deeplink: String
    )
}
