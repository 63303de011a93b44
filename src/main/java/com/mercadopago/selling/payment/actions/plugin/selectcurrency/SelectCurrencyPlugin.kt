/*
 * Registers the select-currency step as a plugin destination that leads to
 * Destination.SELECT_CURRENCY and always reports itself enabled. Whether the step actually applies
 * is left to the SelectCurrencyBusinessRule it returns as its plugin model.
 */
package com.mercadopago.selling.payment.actions.plugin.selectcurrency

import com.mercadopago.selling.destinations.domain.Destination
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDestinationProvider

internal class SelectCurrencyPlugin(
    private val businessRule: SelectCurrencyBusinessRule
) : PluginDestinationProvider {

    override fun getId(): String = "select_currency"

    override fun getDestination(): Destination =
        Destination.SELECT_CURRENCY

    override fun isEnabled(): Boolean = true

    override fun getPluginModel(): PluginRepository =
        businessRule
}
