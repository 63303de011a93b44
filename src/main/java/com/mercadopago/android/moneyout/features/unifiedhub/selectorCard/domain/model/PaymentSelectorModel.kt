/*
 * Carries what the payment selector is built from: required flow, product and public key strings,
 * plus optional customization, pricing rules, payment parameters and callback actions.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.px.pmselector.core.configuration.Customization
import com.quanerex.android.px.pmselector.core.configuration.pricing.PricingEntity

@Keep
@Model
data class PaymentSelectorModel(
    val flowId: String,
    val productId: String,
    val publicKey: String,
    val customization: Customization?,
    val pricing: List<PricingEntity>?,
    val paymentParamsMap: Map<String, String>?,
    val callback: Callback?
)
