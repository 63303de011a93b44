/*
 * Builds CongratsNavigationUseCase, which the router use case takes, from five inputs: the
 * contract, the action use case, the data use case, the business use case and the system data
 * source.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.data.system.congrats.CongratsSystemDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.model.CongratsUseCaseContract
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsActionUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsBusinessUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsDataUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsNavigationUseCase
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad7 : Function0<CongratsNavigationUseCase> {
   override operator fun invoke(): CongratsNavigationUseCase {
      // The five lookups run left to right. The action and data types have their own inputs
      // (contract and analytics for action, repository and card components for data), so any of
      // those must also be resolvable before this constructor runs.
      return CongratsNavigationUseCase(ServiceLocator.get(CongratsUseCaseContract::class.java) as CongratsUseCaseContract, ServiceLocator.get(CongratsActionUseCase::class.java) as CongratsActionUseCase, ServiceLocator.get(CongratsDataUseCase::class.java) as CongratsDataUseCase, ServiceLocator.get(CongratsBusinessUseCase::class.java) as CongratsBusinessUseCase, ServiceLocator.get(CongratsSystemDataSource::class.java) as CongratsSystemDataSource)
   }
}
