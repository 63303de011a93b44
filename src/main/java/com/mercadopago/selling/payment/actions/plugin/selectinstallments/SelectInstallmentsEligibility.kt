/*
 * Decides whether the select installments step is enabled. It first checks the plugin's available
 * actions, and only when they contain that action does it read the control model flag.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments

import com.mercadopago.selling.payment.actions.plugin.requirePluginData
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.PaymentAction
import com.mercadopago.selling.data.plugin.installments.InstallmentsPlugin
import com.mercadopago.selling.data.plugin.installments.InstallmentsPlugin2

class SelectInstallmentsEligibility constructor(
    installmentsPluginRepository: InstallmentsPlugin
) : SelectInstallmentsBusinessRule {

    override val repository: InstallmentsPlugin = installmentsPluginRepository

    /**
     * Enabled when the available actions include select installments and the control model
     * allows it; a control model that can't be read counts as allowing it.
     */
    override suspend fun loadPlugin(): Boolean {
        val plugin = repository as InstallmentsPlugin2
        // A failed actions result becomes an empty list, so the method returns false.
        val action = plugin.getAvailableActions().getOrElse { listOf() }
        if (action.contains(PaymentAction.SELECT_INSTALLMENTS)) {
            // Any exception in the cast or the data read falls back to true through getOrDefault.
            return runCatching {
                val sellingData = (plugin.sellingDataSource as DefaultDataRepository).source
                requirePluginData(plugin, sellingData, "sellingData")
                sellingData.controlModel.isSelectInstallmentsEnabled
            }.getOrDefault(true)
        }
        return false
    }

}
