package com.quanerex.android.nfcpayments.core.status.model

/**
 * Data class to hold additional status information.
 */
data class AdditionalStatusData(
    val hasNfcCard: Boolean?,
    val hasActiveNfcCard: Boolean?,
    val hasPin: Boolean?
)
