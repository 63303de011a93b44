/*
 * Bundles what a checkout start needs: a CheckoutPreference from the PX library, an optional
 * payment configuration, a public key and optional ids.
 */
package com.quanerex.android.discounts.payers.checkout.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.px.preferences.CheckoutPreference

/**
 * additionalParams defaults to null, so callers may leave it out.
 */
@Model
class CheckoutData(
    val checkoutPreference: CheckoutPreference,
    val paymentConfiguration: PaymentConfiguration?,
    val publicKey: String,
    private val pucharseId: String?,
    val productId: String?,
    val additionalParams : AdditionalParams? = null
)
