/*
 * Fills the CardAmountComponent slot with a new CardAmountFactory on each call. The factory takes
 * no arguments, so no locator lookup is needed.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardAmountComponent
import com.mercadopago.selling.unified.congrats.presentation.factory.CardAmountFactory
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad18 : Function0<CardAmountComponent> {
   override operator fun invoke(): CardAmountComponent {
      return CardAmountFactory()
   }
}
