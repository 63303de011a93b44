/*
 * Builds the CongratsEventUseCase that the screen use case in CongratsUnifiedUseCasesModuleLoad8
 * receives, from the located CongratsSessionRepository.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.repository.CongratsSessionRepository
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsEventUseCase
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad33 : Function0<CongratsEventUseCase> {
   override operator fun invoke(): CongratsEventUseCase {
      // The session repository is resolved each time invoke runs.
      return CongratsEventUseCase(ServiceLocator.get(CongratsSessionRepository::class.java) as CongratsSessionRepository)
   }
}
