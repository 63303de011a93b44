/*
 * Nests a list of pricing entities, each holding named rule sets whose remaining fields may be
 * null.
 */
package com.mercadopago.android.px.checkout_v5.core.domain.model

internal data class PricingConfigurationBodyBM(
  val entities: List<PricingEntityBodyBM>,
) {
    data class PricingEntityBodyBM(
      val name: String,
      val ruleSets: List<PricingRuleSetBodyBM>,
    )

    /**
     * None of the four fields has a default, so every constructor call must pass each one, nulls
     * included.
     */
    data class PricingRuleSetBodyBM(
      val displayName: String?,
      val modalContent: ModalContentBodyBM?,
      val name: String,
      val pxModalContent: PXModalContentBodyBM?,
    )
}
