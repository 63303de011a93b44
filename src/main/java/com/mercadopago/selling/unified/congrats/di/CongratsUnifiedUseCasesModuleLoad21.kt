/*
 * Fills the CardBadgeComponent slot with a CardBadgeFactory that receives the contract and the
 * currency formatter.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.model.CongratsUseCaseContract
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardBadgeComponent
import com.mercadopago.selling.unified.congrats.presentation.factory.CardBadgeFactory
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad21 : Function0<CardBadgeComponent> {
   override operator fun invoke(): CardBadgeComponent {
      // The formatter is looked up before the contract, although the factory takes them in the
      // opposite order. If the formatter lookup fails, the call stops before the contract is
      // requested.
      val currencyFormatter = ServiceLocator.get(CurrencyFormatter::class.java) as CurrencyFormatter
      val congratsUseCase = ServiceLocator.get(CongratsUseCaseContract::class.java) as CongratsUseCaseContract
      return CardBadgeFactory(congratsUseCase, currencyFormatter)
   }
}
