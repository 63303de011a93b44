/*
 * Decides whether the document step must run: it does whenever the card validation rule already
 * runs, otherwise only for a PCJ purchase in several installments whose interest exceeds the MLA
 * limit on an MLA site.
 */
package com.mercadopago.selling.dni.plugin

import com.mercadopago.selling.cvv.plugin.CardValidationValuePluginBusinessRule
import com.mercadopago.selling.data.domain.model.congratsunified.FinanceType
import com.mercadopago.selling.data.plugin.dni.DniInstallmentPlugin
import com.mercadopago.selling.data.plugin.dni.DniPlugin
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.usecase.PluginUseCase

class DocumentPluginBusinessRule(
    private val repository: DniPlugin,
    private val getPluginDocumentUseCase: PluginUseCase,
    private val cardValidationValuePluginBusinessRule: CardValidationValuePluginBusinessRule
) : PluginRepository {
    override suspend fun mustExecute(): Boolean {

        if (cardValidationValuePluginBusinessRule.mustExecute()) return true

        // With no feature value there is nothing to check, so the step is skipped.
        val model = (repository as DniInstallmentPlugin)
            .feature
            .getOrNull() ?: return false

        return if (model.installments > 1 && model.installmentsScheme == FinanceType.PCJ) {
            // compara l interes cobrado con el limite
            val interestAmount = model.totalPaidAmount.toDouble() - model.amount.toDouble()
            if (interestAmount > 0 && interestAmount >= model.financingFeeAmount.toDouble()) {
                // Without an MLA entry the limit is null and the step is skipped, and the interest
                // must be strictly above the limit.
                val limit = getPluginDocumentUseCase.buildAmountMap()["MLA"]
                val amountLimitExceeded = limit != null && interestAmount > limit.toDouble()
                amountLimitExceeded && getPluginDocumentUseCase.buildAmountMap().containsKey("MLA") && model.siteId.name == "MLA"
            } else {
                false
            }
        } else {
            false
        }
    }

    companion object
}
