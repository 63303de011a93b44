/*
 * Supplies a CongratsUseCaseContract built from the wrapped module's source and the located
 * ClientInformationRepository. Unlike the other loaders here, it is a class that keeps the module
 * it was given.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.clientinformation.ClientInformationRepository
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.model.CongratsUseCaseContract
import com.mercadopago.selling.unified.congrats.presentation.CongratsUseCaseImpl
import kotlin.jvm.functions.Function0

internal class CongratsUnifiedUseCasesModuleLoad1(
   private val module: CongratsUnifiedUseCasesModule
) : Function0<CongratsUseCaseContract> {
   override operator fun invoke(): CongratsUseCaseContract {
      // module.source is read on each invoke, not when the loader is created, and each call
      // returns a new CongratsUseCaseImpl.
      return CongratsUseCaseImpl(module.source, ServiceLocator.get(ClientInformationRepository::class.java) as ClientInformationRepository)
   }
}
