/*
 * Builds the CongratsExtensionsUseCase, choosing CongratsExtensionsInteractor as its
 * implementation. Unlike the object factories here, it is a class bound to one
 * CongratsExtensionsUseCasesModule, whose view it passes straight through together with a client
 * information provider and an extensions data source from ServiceLocator.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.clientinformation.ClientInformationProvider
import com.mercadopago.selling.data.plugin.extensions.ExtensionsDataSource
import com.mercadopago.selling.unified.congrats.domain.model.CongratsExtensionsUseCase

internal class CongratsExtensionsUseCasesModuleLoad1(private val module: CongratsExtensionsUseCasesModule) : () -> CongratsExtensionsUseCase {
  override operator fun invoke(): CongratsExtensionsUseCase {
    // The view is read from the module instance at invoke time rather than from the locator, and
    // it is passed on without a cast.
    val dependency1 = this.module.view
    val dependency2: Any = com.mercadopago.selling.di.impl.ServiceLocator.resolve(com.mercadopago.selling.clientinformation.ClientInformationProvider::class.java)
    val dependency3: Any = com.mercadopago.selling.di.impl.ServiceLocator.resolve(com.mercadopago.selling.data.plugin.extensions.ExtensionsDataSource::class.java)
    val instance: CongratsExtensionsUseCase = com.mercadopago.selling.unified.congrats.presentation.CongratsExtensionsInteractor(dependency1,dependency2 as ClientInformationProvider,dependency3 as ExtensionsDataSource)
    return instance
  }
}
