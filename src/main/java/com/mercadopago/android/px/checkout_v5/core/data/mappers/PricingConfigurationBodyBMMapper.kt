/*
 * Rebuilds a PricingConfigurationBody's two-level list of entities and their rule sets as DM
 * objects, keeping list order and sizes. Each rule set's two optional modals go to the injected
 * modal mappers and stay null when missing.
 */
package com.mercadopago.android.px.checkout_v5.core.data.mappers

import com.mercadopago.android.px.checkout_v5.core.data.model.PricingConfigurationBodyDM
import com.mercadopago.android.px.checkout_v5.core.domain.model.PricingConfigurationBody
import com.mercadopago.android.px.internal.mappers.Mapper

class PricingConfigurationBodyBMMapper(
    private val modalContentBodyBMMapper: ModalContentBodyBMMapper,
    private val pxModalContentBodyBMMapper: PXModalContentBodyBMMapper
) : Mapper() {

    override fun map(value: Any) = mapPricingConfiguration(value as PricingConfigurationBody)

    fun mapPricingConfiguration(value: PricingConfigurationBody) = with (value) {
        PricingConfigurationBodyDM(
            entities.map {
                PricingConfigurationBodyDM.PricingEntityBodyDM(
                    it.name,
                    it.ruleSets.map { ruleSet ->
                        PricingConfigurationBodyDM.PricingRuleSetBodyDM (
                            ruleSet.displayName,
                            ruleSet.modalContent?.let { modal -> modalContentBodyBMMapper.mapModalContentBody(modal) },
                            ruleSet.name,
                            ruleSet.pxModalContent?.let { pxModal -> pxModalContentBodyBMMapper.mapPXModalContentBody(pxModal) }
                        )
                    }
                )
            }
        )
    }

}
