/*
 * Builds the CongratsTrackingUseCase that CongratsScreenUseCase in
 * CongratsUnifiedUseCasesModuleLoad8 receives, from the located CongratsConfigRepository.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.repository.CongratsConfigRepository
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsTrackingUseCase
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad2 : Function0<CongratsTrackingUseCase> {
   override operator fun invoke(): CongratsTrackingUseCase {
      // The repository is fetched at invoke time, so it must be resolvable when this runs, not
      // when the object loads.
      return CongratsTrackingUseCase(ServiceLocator.get(CongratsConfigRepository::class.java) as CongratsConfigRepository)
   }
}
