/*
 * Supplies the financing-mode query parameter for the payment-methods search, built from the
 * dynamic financing plugin's feature data. A value is produced only when that data allows a
 * dynamic financing start, the feature flag is on, the card was read by chip and the card is not
 * international.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.provider

import com.mercadopago.selling.core.featurechecker.FeatureChecker
import com.mercadopago.selling.data.domain.model.CardReadingMethod
import com.mercadopago.selling.data.domain.model.dynamicfinancing.DynamicFinancingBusinessRule
import com.mercadopago.selling.data.plugin.dynamicfinancing.DynamicFinancingPlugin

class PaymentMethodsOptionalParametersProviderSmartMLMImpl(
    private val featureFlagChecker: FeatureChecker,
    private val dynamicFinancingPluginRepository: DynamicFinancingPlugin,
) : PaymentMethodsProvider {

    /**
     * Yields the selection type's query parameter when the base condition holds; a failed or
     * absent feature data result, or any unmet condition, gives null.
     */
    override suspend fun provideFinancingMode(): String? =
        with(dynamicFinancingPluginRepository.featureData.getOrNull()) {
            baseConditionDynamicFinancing(this)
                .takeIf { it }
                ?.let { this?.dynamicFinancingSelectionType?.queryParam }
        }

    /**
     * Short-circuits left to right, so a null rule returns false before the feature flag is
     * queried.
     */
    private suspend fun baseConditionDynamicFinancing(dynamicFinancingBusinessRule: DynamicFinancingBusinessRule?) =
        dynamicFinancingBusinessRule?.allowDynamicFinancingInit == true && featureFlagChecker.isFeatureEnabled() &&
                dynamicFinancingBusinessRule.readingMethod == CardReadingMethod.CHIP && !dynamicFinancingBusinessRule.isInternational

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
