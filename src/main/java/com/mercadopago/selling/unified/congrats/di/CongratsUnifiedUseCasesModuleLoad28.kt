/*
 * Builds the CongratsUnifiedUseCase that the flow, main and cards use cases take, from the located
 * ConfigurationRepository.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.configuration.domain.ConfigurationRepository
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsUnifiedUseCase
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad28 : Function0<CongratsUnifiedUseCase> {
   override operator fun invoke(): CongratsUnifiedUseCase {
      // That repository comes from outside the congrats packages and is resolved on each call.
      return CongratsUnifiedUseCase(ServiceLocator.get(ConfigurationRepository::class.java) as ConfigurationRepository)
   }
}
