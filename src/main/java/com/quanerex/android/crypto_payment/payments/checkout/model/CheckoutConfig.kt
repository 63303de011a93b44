/*
 * Assembled checkout settings: public key, preference id, flow id, plus grouped advanced and
 * payment configurations.
 */
package com.quanerex.android.crypto_payment.payments.checkout.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CheckoutConfig(
    val publicKey: String,
    val preferenceId: String,
    val advancedConfig: AdvancedConfig,
    val paymentConfig: PaymentConfig,
    val flowId: String
)
