/*
 * Supplies a CardDiscountComponent as a CardDiscountLabelFactory around the located contract.
 * CongratsUnifiedUseCasesModuleLoad23 returns the same interface through CardDiscountFactory
 * instead.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.model.CongratsUseCaseContract
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardDiscountComponent
import com.mercadopago.selling.unified.congrats.presentation.factory.CardDiscountLabelFactory
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad22 : Function0<CardDiscountComponent> {
   override operator fun invoke(): CardDiscountComponent {
      // Only the contract is needed, and a new factory is created on each call.
      return CardDiscountLabelFactory(ServiceLocator.get(CongratsUseCaseContract::class.java) as CongratsUseCaseContract)
   }
}
