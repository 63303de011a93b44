/*
 * Wraps a list of ScheduledTransfer entries as a single response object.
 */
package com.mercadopago.android.moneyout.features.transferhub.scheduledtransfer.model

import android.support.annotation.Keep

@Keep
data class ScheduledTransfersResponse(
    val scheduledTransfers: List<ScheduledTransfer>
)
