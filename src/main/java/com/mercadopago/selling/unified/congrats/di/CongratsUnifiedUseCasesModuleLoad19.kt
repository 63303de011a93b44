/*
 * Fills the CardIconComponent slot with a new CardIconFactory per call. The factory takes no
 * arguments, so no lookup is involved.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardIconComponent
import com.mercadopago.selling.unified.congrats.presentation.factory.CardIconFactory
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad19 : Function0<CardIconComponent> {
   override operator fun invoke(): CardIconComponent {
      return CardIconFactory()
   }
}
