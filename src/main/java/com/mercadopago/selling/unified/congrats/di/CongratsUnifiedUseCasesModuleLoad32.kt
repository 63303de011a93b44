/*
 * Supplies CardFooterComponent as a CardFooterFactory from the located currency formatter and
 * counter use case. This is the same construction that CongratsUnifiedUseCasesModuleLoad20
 * performs.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardFooterComponent
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsCounterUseCase
import com.mercadopago.selling.unified.congrats.presentation.factory.CardFooterFactory
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad32 : Function0<CardFooterComponent> {
   override operator fun invoke(): CardFooterComponent {
      // Both lookups happen on each invoke, formatter first; the counter use case type is built
      // from the price use case in CongratsUnifiedUseCasesModuleLoad3.
      return CardFooterFactory(ServiceLocator.get(CurrencyFormatter::class.java) as CurrencyFormatter, ServiceLocator.get(CongratsCounterUseCase::class.java) as CongratsCounterUseCase)
   }
}
