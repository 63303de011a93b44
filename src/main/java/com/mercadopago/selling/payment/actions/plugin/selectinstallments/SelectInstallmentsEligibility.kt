package com.mercadopago.selling.payment.actions.plugin.selectinstallments

import com.google.android.gms.internal.mlkit_vision_face.h5
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.PaymentAction
import com.mercadopago.selling.data.plugin.installments.InstallmentsPlugin
import com.mercadopago.selling.data.plugin.installments.InstallmentsPlugin2

/**
 * Business rule that enables select installments only when the available payment actions offer it.
 */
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
        // A failed lookup of available actions counts as an empty list, which leaves the plugin
        // disabled.
        val action = plugin.getAvailableActions().getOrElse { listOf() }
        if (action.contains(PaymentAction.SELECT_INSTALLMENTS)) {
            return runCatching {
                val sellingData = (plugin.sellingDataSource as DefaultDataRepository).source
                h5.b(plugin, sellingData, "sellingData")
                sellingData.controlModel.isSelectInstallmentsEnabled
            }.getOrDefault(true)
        }
        return false
    }

}
