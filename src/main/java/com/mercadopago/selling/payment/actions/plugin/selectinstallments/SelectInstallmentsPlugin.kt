/*
 * Provides the select installments destination under the id select_installments and gives the
 * injected business rule to the framework as its plugin model.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments

import com.mercadopago.selling.destinations.domain.Destination
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDestinationProvider

class SelectInstallmentsPlugin(
    val businessRule: SelectInstallmentsBusinessRule
) : PluginDestinationProvider
{
    override fun getDestination() = Destination.SELECT_INSTALLMENTS

    override fun getPluginModel(): PluginRepository = businessRule

    // This always returns true; the checks shown in the business rules run in their loadPlugin,
    // not here.
    override fun isEnabled(): Boolean = true
    override fun getId(): String = "select_installments"
}
