package com.quanerex.android.nfcpayments.core.card.model

/**
 * Why a new card could not be installed.
 */
internal enum class InstallNewCardFailReason {
    NO_TOKEN_ID_PRESENT
}
