/*
 * Creates a TimeOutRule backed by the TimeOutRepository from ServiceLocator; TimeOutPluginFactory
 * then resolves this rule to build the plugin.
 */
package com.mercadopago.selling.unified.congrats.plugin.timeout.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.plugin.timeout.data.TimeOutRepository
import com.mercadopago.selling.unified.congrats.plugin.timeout.domain.rule.TimeOutRule

internal object TimeOutRuleFactory : () -> TimeOutRule {
    override fun invoke(): TimeOutRule = TimeOutRule(
        timeOutRepository = ServiceLocator.get(TimeOutRepository::class.java)
    )
}
