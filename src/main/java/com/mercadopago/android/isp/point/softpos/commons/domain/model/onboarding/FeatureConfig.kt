/*
 * Describes one named feature: whether it is enabled, plus details listing its currency codes.
 */
package com.mercadopago.android.isp.point.softpos.commons.domain.model.onboarding

data class FeatureConfig(
    val name: String,
    val enabled: Boolean,
    val details: DetailConfigurations
) {
    data class DetailConfigurations(
        val currencies: List<Currency>
    ) {
        data class Currency(
            val currency: String
        )
    }
}
