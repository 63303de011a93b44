/*
 * Fills the CardHeaderComponent slot with a CardHeaderFactory that combines the currency
 * formatter, the counter use case and the contract. It uses the same formatter and counter inputs
 * as the footer factories and adds the contract.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.model.CongratsUseCaseContract
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardHeaderComponent
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsCounterUseCase
import com.mercadopago.selling.unified.congrats.presentation.factory.CardHeaderFactory
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad24 : Function0<CardHeaderComponent> {
   override operator fun invoke(): CardHeaderComponent {
      // Lookups run formatter, counter, contract, which matches the constructor's positional
      // order.
      return CardHeaderFactory(ServiceLocator.get(CurrencyFormatter::class.java) as CurrencyFormatter, ServiceLocator.get(CongratsCounterUseCase::class.java) as CongratsCounterUseCase, ServiceLocator.get(CongratsUseCaseContract::class.java) as CongratsUseCaseContract)
   }
}
