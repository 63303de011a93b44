/*
 * Assembles TimeOutPlugin as a Plugin, pairing a TimeOutRule with an ExecuteTimeOutUseCase, both
 * resolved from ServiceLocator when invoked.
 */
package com.mercadopago.selling.unified.congrats.plugin.timeout.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.pluginframework.domain.model.plugin.Plugin
import com.mercadopago.selling.unified.congrats.plugin.timeout.TimeOutPlugin
import com.mercadopago.selling.unified.congrats.plugin.timeout.domain.rule.TimeOutRule
import com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase.ExecuteTimeOutUseCase

internal object TimeOutPluginFactory : () -> Plugin {
    /**
     * TimeOutRuleFactory and CongratsTimeoutUseCaseFactory both look up TimeOutRepository, so it
     * must be registered before this runs.
     */
    override fun invoke(): Plugin = TimeOutPlugin(
        timeOutRule = ServiceLocator.get(TimeOutRule::class.java),
        timeoutUseCase = ServiceLocator.get(ExecuteTimeOutUseCase::class.java)
    )
}
