/*
 * Builds CongratsHistoryUseCase from the located CongratsSystemDataSource, the same source type
 * the profile use case in CongratsUnifiedUseCasesModuleLoad34 uses.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.data.system.congrats.CongratsSystemDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsHistoryUseCase
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad35 : Function0<CongratsHistoryUseCase> {
   override operator fun invoke(): CongratsHistoryUseCase {
      // CongratsScreenUseCase in CongratsUnifiedUseCasesModuleLoad8 takes this history use case as
      // its third argument.
      return CongratsHistoryUseCase(ServiceLocator.get(CongratsSystemDataSource::class.java) as CongratsSystemDataSource)
   }
}
