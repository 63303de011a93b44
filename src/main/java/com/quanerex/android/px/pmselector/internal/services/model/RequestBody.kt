/*
 * Holds the fields of a payment method selector request: a public key and flow, plus optional
 * payment parameters, pricing configuration, customization and new card id.
 */
package com.quanerex.android.px.pmselector.internal.services.model

import com.quanerex.android.px.pmselector.core.configuration.Customization
import com.quanerex.android.px.pmselector.core.configuration.pricing.PricingConfiguration

data class RequestBody(
    val publicKey: String,
    val flow: String,
    val paymentParams: Map<String, Any>?,
    val pricingConfiguration: PricingConfiguration?,
    val customization: Customization?,
    val newCardId: String?,
)
