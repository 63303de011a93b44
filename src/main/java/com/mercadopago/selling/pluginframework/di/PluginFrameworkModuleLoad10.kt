/*
 * Creates a PluginActionUseCase around the resolved PluginUseCaseGroup, the bundle of loader,
 * descriptor provider, registry and analytics that PluginFrameworkModuleLoad9 knows how to
 * assemble.
 */
package com.mercadopago.selling.pluginframework.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.pluginframework.domain.usecase.PluginActionUseCase
import com.mercadopago.selling.pluginframework.domain.usecase.PluginUseCaseGroup

internal object PluginFrameworkModuleLoad10 : Function0<PluginActionUseCase> {
    override fun invoke(): PluginActionUseCase {
        val pluginUseCaseGroup = ServiceLocator.resolve(PluginUseCaseGroup::class.java)
        return PluginActionUseCase(pluginUseCaseGroup)
    }
}
