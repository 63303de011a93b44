package com.mercadopago.payment.flow.fcu.module.onboarding

/**
 * A KYC (identity check) initiative: its id, sent as the X-KYC-Initiative-ID header, and the deep
 * link that starts it.
 */
data class UifInitiative(
    val name: String,
    val deeplink: String
)
