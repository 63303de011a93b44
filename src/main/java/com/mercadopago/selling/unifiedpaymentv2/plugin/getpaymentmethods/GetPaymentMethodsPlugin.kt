/*
 * Exposes the payment-method lookup as a plugin: the framework receives the use case as its
 * loader, the business rule as its repository model, and a fixed string id.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods

import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDetailsProvider
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.domain.usecase.GetPaymentMethodsUseCase

class GetPaymentMethodsPlugin(
    private val useCase: GetPaymentMethodsUseCase,
    private val businessRule: GetPaymentMethodsBusinessRule
) : PluginDetailsProvider {

    /**
     * The same use case instance passed in is returned on every call, so it must implement
     * PluginLoader.
     */
    override fun getDetails(): PluginLoader = useCase

    override fun getPluginModel(): PluginRepository = businessRule

    override fun getId(): String = "get_payment_methods"
}
