/*
 * Builds CongratsPriceUseCase, the input to the counter use case, from the currency formatter, the
 * contract and the layout use case.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.model.CongratsUseCaseContract
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsLayoutUseCase
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsPriceUseCase
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad4 : Function0<CongratsPriceUseCase> {
   override operator fun invoke(): CongratsPriceUseCase {
      // Lookups run in argument order: formatter, contract, layout.
      // CongratsUnifiedUseCasesModuleLoad5 builds the layout use case type with no arguments.
      return CongratsPriceUseCase(ServiceLocator.get(CurrencyFormatter::class.java) as CurrencyFormatter, ServiceLocator.get(CongratsUseCaseContract::class.java) as CongratsUseCaseContract, ServiceLocator.get(CongratsLayoutUseCase::class.java) as CongratsLayoutUseCase)
   }
}
