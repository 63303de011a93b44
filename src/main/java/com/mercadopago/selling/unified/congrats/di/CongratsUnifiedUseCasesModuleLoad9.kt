/*
 * Builds CongratsDetailsUseCase from six located inputs: the state repository, the contract, the
 * flow use case, the card components, the dismiss use case and the client information repository.
 * The flow use case type (CongratsUnifiedUseCasesModuleLoad11) also takes the state repository,
 * card components and client information repository, so details and flow depend on the same three
 * types.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.clientinformation.ClientInformationRepository
import com.mercadopago.selling.unified.congrats.domain.model.CongratsCardComponents
import com.mercadopago.selling.unified.congrats.domain.model.CongratsUseCaseContract
import com.mercadopago.selling.unified.congrats.domain.repository.CongratsStateRepository
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsDetailsUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsDismissUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsFlowUseCase
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad9 : Function0<CongratsDetailsUseCase> {
   override operator fun invoke(): CongratsDetailsUseCase {
      // Arguments resolve left to right, from the state repository to the client information
      // repository. Each result is cast, and any mismatch throws before construction.
      return CongratsDetailsUseCase(ServiceLocator.get(CongratsStateRepository::class.java) as CongratsStateRepository, ServiceLocator.get(CongratsUseCaseContract::class.java) as CongratsUseCaseContract, ServiceLocator.get(CongratsFlowUseCase::class.java) as CongratsFlowUseCase, ServiceLocator.get(CongratsCardComponents::class.java) as CongratsCardComponents, ServiceLocator.get(CongratsDismissUseCase::class.java) as CongratsDismissUseCase, ServiceLocator.get(ClientInformationRepository::class.java) as ClientInformationRepository)
   }
}
