/*
 * Ties the cancel-payment rule and use case together as a plugin with the id cancel_payment. The
 * framework gets the rule as the plugin model and the use case as the loader, and both come from
 * the constructor unchanged.
 */
package com.mercadopago.errors_public.plugin.cancelpayment

import com.mercadopago.errors_public.plugin.cancelpayment.domain.CancelPaymentRule
import com.mercadopago.errors_public.plugin.cancelpayment.domain.CancelPaymentUseCase
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDetailsProvider
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader

class CancelPaymentPlugin(
    private val businessRule: CancelPaymentRule,
    private val useCase: CancelPaymentUseCase
) : PluginDetailsProvider {

    override fun getId(): String = "cancel_payment"

    override fun getDetails(): PluginLoader = useCase

    override fun getPluginModel(): PluginRepository = businessRule
}
