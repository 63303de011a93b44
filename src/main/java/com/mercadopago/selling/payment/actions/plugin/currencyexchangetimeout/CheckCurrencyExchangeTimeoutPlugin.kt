/*
 * Exposes the currency exchange timeout check as a plugin under a fixed id, pairing the business
 * rule that decides whether it runs with the expiry use case supplied as its loader.
 */
package com.mercadopago.selling.payment.actions.plugin.currencyexchangetimeout

import com.mercadopago.selling.payment.actions.plugin.currencyexchangetimeout.domain.usecase.CurrencyExchangeTimeoutExpiryUseCase
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDetailsProvider
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader

internal class CheckCurrencyExchangeTimeoutPlugin(
    private val businessRule: CheckCurrencyExchangeTimeoutBusinessRule,
    private val useCase: CurrencyExchangeTimeoutExpiryUseCase
) : PluginDetailsProvider {

    /**
     * The returned rule's mustExecute carries the run decision.
     */
    override fun pluginModel(): PluginRepository = businessRule

    override fun details(): PluginLoader = useCase

    override fun getId(): String = "check_currency_exchange_timeout"
}
