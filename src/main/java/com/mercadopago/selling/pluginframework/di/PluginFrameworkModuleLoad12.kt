/*
 * Assembles a PluginFlowController from the repository use case, action use case, scope and plugin
 * model resolved from the ServiceLocator, plus the main dispatcher.
 */
package com.mercadopago.selling.pluginframework.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.pluginframework.PluginFlowController
import com.mercadopago.selling.pluginframework.PluginScope
import com.mercadopago.selling.pluginframework.domain.model.PluginModel
import com.mercadopago.selling.pluginframework.domain.usecase.PluginActionUseCase
import com.mercadopago.selling.pluginframework.domain.usecase.PluginRepositoryUseCase
import kotlinx.coroutines.Dispatchers

internal object PluginFrameworkModuleLoad12 : Function0<PluginFlowController> {
    override fun invoke(): PluginFlowController {
        // All four lookups run on each invoke, so each call yields a new controller built from
        // whatever the locator returns for those types.
        val pluginRepositoryUseCase = ServiceLocator.resolve(PluginRepositoryUseCase::class.java)
        val pluginActionUseCase = ServiceLocator.resolve(PluginActionUseCase::class.java)
        val pluginScope = ServiceLocator.resolve(PluginScope::class.java)
        val pluginModel = ServiceLocator.resolve(PluginModel::class.java)
        val dispatcher = Dispatchers.Default
        // Dispatchers.Main targets the UI thread, and kotlinx.coroutines throws when it is used
        // without a platform main dispatcher, such as the Android one, available at runtime.
        val mainDispatcher = Dispatchers.Main
        // The argument order differs from the lookup order: scope comes first, then repository,
        // action use case, model and main dispatcher.
        return PluginFlowController(pluginScope, pluginRepositoryUseCase, pluginActionUseCase, pluginModel, mainDispatcher)
    }
}
