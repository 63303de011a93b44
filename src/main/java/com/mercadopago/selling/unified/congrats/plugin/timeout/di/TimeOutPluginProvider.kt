/*
 * Assembles the timeout Plugin by fetching a TimeOutRule and a TimeOutUseCase from the
 * ServiceLocator and passing both to a new TimeOutPlugin.
 */
package com.mercadopago.selling.unified.congrats.plugin.timeout.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.pluginframework.domain.model.plugin.Plugin
import com.mercadopago.selling.unified.congrats.plugin.timeout.TimeOutPlugin
import com.mercadopago.selling.unified.congrats.plugin.timeout.domain.rule.TimeOutRule
import com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase.TimeOutUseCase

internal object TimeOutPluginProvider : () -> Plugin {
    override fun invoke(): Plugin {
        // This local holds the ServiceLocator instance itself. Both lookups below go through it,
        // so TimeOutRule and TimeOutUseCase have to be registered before invoke is called.
        val congratsTimerProvider = ServiceLocator.instance
        return TimeOutPlugin(
            timeOutRule = congratsTimerProvider.get(TimeOutRule::class.java),
            timeoutUseCase = congratsTimerProvider.get(TimeOutUseCase::class.java)
        )
    }
}
