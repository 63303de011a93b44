/*
 * Exposes the select-installments destination to the plugin framework under the id
 * select_installments_mlc, with the injected business rule as its plugin model; isEnabled is fixed
 * at true, so this class applies no gating itself.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments

import com.mercadopago.selling.destinations.domain.Destination
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDestinationProvider

class SelectInstallmentsMlcPlugin(
    val businessRule: SelectInstallmentsBusinessRule
) : PluginDestinationProvider
{
    override val destination = Destination.SELECT_INSTALLMENTS

    override val pluginModel: PluginRepository
        get() = businessRule

    override val isEnabled: Boolean = true
    override val id: String = "select_installments_mlc"
}
