/*
 * Groups the product id, review-confirm deeplink and an optional, possibly null, list of payment
 * method behaviours.
 */
package com.quanerex.android.crypto_payment.payments.checkout.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.px.configuration.PaymentMethodBehaviour

@Model
data class AdvancedConfig(
    val productId: String,
    val reviewConfirmDeeplink: String,
    val methodBehaviours: List<PaymentMethodBehaviour>?
)
