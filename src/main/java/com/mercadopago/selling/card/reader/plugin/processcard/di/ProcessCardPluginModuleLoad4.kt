/*
 * Wraps the ProcessCardUseCase obtained from the ServiceLocator in a ProcessCardPlugin. It relies
 * on that use case being available from the locator at the moment of invocation.
 */
package com.mercadopago.selling.card.reader.plugin.processcard.di

import com.mercadopago.selling.card.reader.plugin.processcard.ProcessCardPlugin
import com.mercadopago.selling.card.reader.plugin.processcard.domain.ProcessCardUseCase
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.pluginframework.domain.model.plugin.Plugin

internal object ProcessCardPluginModuleLoad4 : () -> Plugin {
    override fun invoke(): Plugin {
        return ProcessCardPlugin(
            ServiceLocator.instance.get(ProcessCardUseCase::class.java)
        )
    }
}
