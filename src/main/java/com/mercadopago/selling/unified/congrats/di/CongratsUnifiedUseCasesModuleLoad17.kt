/*
 * Supplies the CardStatusComponent slot by building a CardStatusFactory around the located
 * CongratsUseCaseContract.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.model.CongratsUseCaseContract
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardStatusComponent
import com.mercadopago.selling.unified.congrats.presentation.factory.CardStatusFactory
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad17 : Function0<CardStatusComponent> {
   override operator fun invoke(): CardStatusComponent {
      // The return type is the interface, so callers see only CardStatusComponent; a new factory
      // is made on each invoke.
      return CardStatusFactory(ServiceLocator.get(CongratsUseCaseContract::class.java) as CongratsUseCaseContract)
   }
}
