package com.quanerex.android.nfcpushprovisioning.core.base.model

/**
 * Wallet apps a card can be pushed to. The name is what the services receive as the wallet value.
 */
enum class ExternalPaymentApp {
    GOOGLE_PAY,
    SAMSUNG_PAY,
    UNSUPPORTED
}
