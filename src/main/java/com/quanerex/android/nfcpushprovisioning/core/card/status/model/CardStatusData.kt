/*
 * Holds a card's provisioning flag, mutable status code and optional token reference.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.status.model

data class CardStatusData(
    val isProvisioned: Boolean,
    var statusCode: CardStatusModel2,
    val tokenReferenceId: String? = null
)
