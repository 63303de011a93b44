/*
 * Builds the CongratsCounterUseCase used by the header and footer factories, from the located
 * CongratsPriceUseCase.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsCounterUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsPriceUseCase
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad3 : Function0<CongratsCounterUseCase> {
   override operator fun invoke(): CongratsCounterUseCase {
      // CongratsUnifiedUseCasesModuleLoad4 returns this price use case type, building it from a
      // formatter, the contract and the layout use case.
      return CongratsCounterUseCase(ServiceLocator.get(CongratsPriceUseCase::class.java) as CongratsPriceUseCase)
   }
}
