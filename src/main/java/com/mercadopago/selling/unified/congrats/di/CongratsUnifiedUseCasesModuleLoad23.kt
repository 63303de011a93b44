/*
 * Supplies CardDiscountComponent through CardDiscountFactory, built on the located contract. It is
 * an alternative to the label factory in CongratsUnifiedUseCasesModuleLoad22.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.model.CongratsUseCaseContract
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardDiscountComponent
import com.mercadopago.selling.unified.congrats.presentation.factory.CardDiscountFactory
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad23 : Function0<CardDiscountComponent> {
   override operator fun invoke(): CardDiscountComponent {
      // A new factory is made on each invoke, and the contract lookup is the only step here that
      // can fail.
      return CardDiscountFactory(ServiceLocator.get(CongratsUseCaseContract::class.java) as CongratsUseCaseContract)
   }
}
