/*
 * Pairs optional behaviour and rule lists, which default to null, with a slider title that has no
 * default.
 */
package com.mercadopago.android.px.checkout_v5.core.domain.model

internal data class PaymentMethodsBehaviourBodyBM(
  val behaviours: List<BehaviourBody>? = null,
  val paymentMethodRules: List<String>? = null,
  val paymentTypeRules: List<String>? = null,
  val sliderTitle: String?,
)
