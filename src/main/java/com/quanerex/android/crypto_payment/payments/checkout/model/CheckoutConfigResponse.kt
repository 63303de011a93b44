/*
 * Holds checkout configuration as an immutable data class. The key, flow, product and deeplink
 * strings are required, while timeout, split-payment flag, charges and method behaviours may be
 * null.
 */
package com.quanerex.android.crypto_payment.payments.checkout.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.px.configuration.PaymentMethodBehaviour
import java.io.Serializable

/**
 * Implements java.io.Serializable, so instances can go wherever Java serialization is expected.
 */
@Model
data class CheckoutConfigResponse(
    val publicKey: String,
    val flowId: String,
    val productId: String,
    val reviewConfirmDeeplink: String,
    val paymentTimeout: Int?,
    val supportsSplitPayment: Boolean?,
    val charges: List<PaymentCharge>?,
    val methodBehaviours: List<PaymentMethodBehaviour>?,
) : Serializable
