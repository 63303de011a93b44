/*
 * Wraps retrieved card status data as the successful card status result.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.status.model

data class CardStatusSuccess(
    val cardStatusData: CardStatusData
) : CardStatusDetails
