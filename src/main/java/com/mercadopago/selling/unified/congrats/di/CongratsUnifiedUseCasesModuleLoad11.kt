/*
 * Builds a CongratsFlowUseCase from four located inputs: the unified use case (the type
 * CongratsUnifiedUseCasesModuleLoad28 returns), the state repository, the card components and the
 * client information repository. CongratsDetailsUseCase in CongratsUnifiedUseCasesModuleLoad9
 * takes this flow use case in turn.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.clientinformation.ClientInformationRepository
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.model.CongratsCardComponents
import com.mercadopago.selling.unified.congrats.domain.repository.CongratsStateRepository
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsFlowUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsUnifiedUseCase
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad11 : Function0<CongratsFlowUseCase> {
   override operator fun invoke(): CongratsFlowUseCase {
      // Each lookup result is cast to its concrete type, and a mismatch throws ClassCastException
      // before the constructor runs.
      return CongratsFlowUseCase(ServiceLocator.get(CongratsUnifiedUseCase::class.java) as CongratsUnifiedUseCase, ServiceLocator.get(CongratsStateRepository::class.java) as CongratsStateRepository, ServiceLocator.get(CongratsCardComponents::class.java) as CongratsCardComponents, ServiceLocator.get(ClientInformationRepository::class.java) as ClientInformationRepository)
   }
}
