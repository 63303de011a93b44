/*
 * Fills the CardFooterComponent slot with a CardFooterFactory built from the located
 * CurrencyFormatter and CongratsCounterUseCase. CongratsUnifiedUseCasesModuleLoad32 builds the
 * same factory from the same two arguments.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardFooterComponent
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsCounterUseCase
import com.mercadopago.selling.unified.congrats.presentation.factory.CardFooterFactory
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter
import com.mercadopago.selling.di.impl.ServiceLocator
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad20 : Function0<CardFooterComponent> {
   override operator fun invoke(): CardFooterComponent {
      // CongratsUnifiedUseCasesModuleLoad3 builds the counter use case type from
      // CongratsPriceUseCase, so the footer depends indirectly on the price inputs.
      return CardFooterFactory(ServiceLocator.get(CurrencyFormatter::class.java) as CurrencyFormatter, ServiceLocator.get(CongratsCounterUseCase::class.java) as CongratsCounterUseCase)
   }
}
