/*
 * Builds TimeOutRepositoryImpl over the PluginExtensionsDataSource resolved from ServiceLocator,
 * returning it as the TimeOutRepository that TimeOutRuleFactory and CongratsTimeoutUseCaseFactory
 * look up.
 */
package com.mercadopago.selling.unified.congrats.plugin.timeout.di

import com.mercadopago.selling.data.plugin.extensions.PluginExtensionsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.plugin.timeout.data.TimeOutRepository
import com.mercadopago.selling.unified.congrats.plugin.timeout.data.TimeOutRepositoryImpl

internal object TimeOutRepositoryFactory : () -> TimeOutRepository {
    override fun invoke(): TimeOutRepository = TimeOutRepositoryImpl(
            pluginExtensionsDataSource = ServiceLocator.get(PluginExtensionsDataSource::class.java)
    )
}
