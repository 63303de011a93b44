/*
 * Builds a CongratsActionUseCase from the located CongratsUseCaseContract and
 * CongratsAnalyticsUseCase. CongratsUnifiedUseCasesModuleLoad14 builds that analytics type with no
 * arguments.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.model.CongratsUseCaseContract
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsActionUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsAnalyticsUseCase
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad13 : Function0<CongratsActionUseCase> {
   override operator fun invoke(): CongratsActionUseCase {
      // Both lookups happen on every invoke, contract first.
      return CongratsActionUseCase(ServiceLocator.get(CongratsUseCaseContract::class.java) as CongratsUseCaseContract, ServiceLocator.get(CongratsAnalyticsUseCase::class.java) as CongratsAnalyticsUseCase)
   }
}
