/*
 * Wraps the ProcessCardTypeUseCase obtained from the ServiceLocator in a ProcessCardTypePlugin. It
 * therefore relies on that use case being obtainable from the locator whenever this function is
 * invoked.
 */
package com.mercadopago.selling.card.reader.plugin.processcard.di

import com.mercadopago.selling.card.reader.plugin.processcard.domain.ProcessCardTypeUseCase
import com.mercadopago.selling.card.reader.plugin.processcard.ProcessCardTypePlugin
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.pluginframework.domain.model.plugin.Plugin

internal object ProcessCardPluginModuleLoad3 : () -> Plugin {
    override fun invoke(): Plugin {
        return ProcessCardTypePlugin(
            ServiceLocator.instance.get(ProcessCardTypeUseCase::class.java)
        )
    }
}
