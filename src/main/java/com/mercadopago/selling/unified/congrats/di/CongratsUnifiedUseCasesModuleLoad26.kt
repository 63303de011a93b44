/*
 * Builds the CongratsBusinessUseCase that the navigation use case in
 * CongratsUnifiedUseCasesModuleLoad7 takes, using only the located client information repository.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.clientinformation.ClientInformationRepository
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsBusinessUseCase
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad26 : Function0<CongratsBusinessUseCase> {
   override operator fun invoke(): CongratsBusinessUseCase {
      // The repository is resolved on every invoke.
      return CongratsBusinessUseCase(ServiceLocator.get(ClientInformationRepository::class.java) as ClientInformationRepository)
   }
}
