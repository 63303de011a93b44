/*
 * Builds a CongratsExtensionsUseCase and exposes it as a CongratsUseCaseContract. The navigation
 * contract comes from a CongratsExtensionsUseCasesModule, while the client information and plugin
 * extension sources come from ServiceLocator.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.clientinformation.ClientInformationRepository
import com.mercadopago.selling.data.plugin.extensions.PluginExtensionsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.model.CongratsUseCaseContract
import com.mercadopago.selling.unified.congrats.presentation.CongratsExtensionsUseCase

@Suppress("FunctionName")
internal class CongratsExtensionsUseCaseProvider(
    private val outer: CongratsExtensionsUseCasesModule
) : () -> CongratsUseCaseContract {

    override fun invoke(): CongratsUseCaseContract {
        val locator = ServiceLocator
        // navigationContract is read from the module on each invoke, so the use case gets whatever
        // contract the module holds at that moment.
        return CongratsExtensionsUseCase(
            navigationContract = outer.navigationContract,
            clientInformationRepository = locator.get(ClientInformationRepository::class.java),
            dataSource = locator.get(PluginExtensionsDataSource::class.java)
        )
    }
}
