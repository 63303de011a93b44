/*
 * Builds a CongratsDataUseCase from the located CongratsRepository and CongratsCardComponents;
 * CongratsUnifiedUseCasesModuleLoad16 returns that card components type.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.model.CongratsCardComponents
import com.mercadopago.selling.unified.congrats.domain.repository.CongratsRepository
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsDataUseCase
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad10 : Function0<CongratsDataUseCase> {
   override operator fun invoke(): CongratsDataUseCase {
      // Arguments are evaluated left to right, so the repository lookup and its cast run before
      // the card components lookup.
      return CongratsDataUseCase(ServiceLocator.get(CongratsRepository::class.java) as CongratsRepository, ServiceLocator.get(CongratsCardComponents::class.java) as CongratsCardComponents)
   }
}
