/*
 * Decides whether the dynamic financing step runs by checking three things in order: a feature
 * flag, the stored dynamic financing data, and the installment payer costs. Each check returns
 * false early, so the later repository reads happen only when the earlier ones pass.
 */
package com.mercadopago.selling.dynamicfinancing.plugin

import com.mercadopago.selling.core.featurechecker.FeatureChecker
import com.mercadopago.selling.data.domain.model.DynamicFinancingSelectionType
import com.mercadopago.selling.data.domain.model.PaymentAction
import com.mercadopago.selling.data.domain.model.signature.CardType
import com.mercadopago.selling.data.plugin.dynamicfinancing.DynamicFinancingPluginRepository
import com.mercadopago.selling.data.plugin.installments.InstallmentsPlugin
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.utils.extensions.orFalse

internal class DynamicFinancingPluginBusinessRule(
    private val featureFlagChecker: FeatureChecker,
    private val dynamicFinancingPluginRepository: DynamicFinancingPluginRepository,
    private val installmentsPluginRepository: InstallmentsPlugin,
) : PluginRepository {

    override suspend fun mustExecute(): Boolean {
        if (!featureFlagChecker.isFeatureEnabled()) {
            return false
        }
        val dynamicFinancingResult = dynamicFinancingPluginRepository.getFeatureData()

        // A failed result becomes null here, and orFalse below turns that missing rule into false.
        val dynamicFinancingRule = dynamicFinancingResult.getOrNull()
        // All four conditions must hold: a credit card, not international, dynamic financing init
        // allowed, and selection during payment selection. For example, an international credit
        // card gives false even if the other three pass.
        val isDynamicFinancingPlugin =
            dynamicFinancingRule?.let {
                it.cardType == CardType.CREDIT_CARD &&
                    !it.isInternational &&
                    it.allowDynamicFinancingInit &&
                    it.dynamicFinancingSelectionType == DynamicFinancingSelectionType.IN_PAYMENT_SELECTION
            }.orFalse()

        if (!isDynamicFinancingPlugin) {
            return false
        }

        // A failed payer costs lookup falls back to an empty list. contains then returns false, so
        // the step is skipped.
        val payerCosts = installmentsPluginRepository.getPayerCosts().getOrDefault(emptyList())
        return payerCosts.contains(PaymentAction.SELECT_INSTALLMENTS)
    }
}
