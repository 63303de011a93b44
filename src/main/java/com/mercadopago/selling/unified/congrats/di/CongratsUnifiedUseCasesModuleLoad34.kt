/*
 * Builds CongratsProfileUseCase on the located CongratsSystemDataSource; both the router and the
 * screen use cases take this profile use case.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.data.system.congrats.CongratsSystemDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsProfileUseCase
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad34 : Function0<CongratsProfileUseCase> {
   override operator fun invoke(): CongratsProfileUseCase {
      // The history and navigation use cases receive this same data source type.
      return CongratsProfileUseCase(ServiceLocator.get(CongratsSystemDataSource::class.java) as CongratsSystemDataSource)
   }
}
