/*
 * Fills the CardBodyComponent slot with a CardBodyFactory that takes only the located contract.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.model.CongratsUseCaseContract
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardBodyComponent
import com.mercadopago.selling.unified.congrats.presentation.factory.CardBodyFactory
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad30 : Function0<CardBodyComponent> {
   override operator fun invoke(): CardBodyComponent {
      // The factory is returned as the interface, and a new one is made on each invoke.
      return CardBodyFactory(ServiceLocator.get(CongratsUseCaseContract::class.java) as CongratsUseCaseContract)
   }
}
