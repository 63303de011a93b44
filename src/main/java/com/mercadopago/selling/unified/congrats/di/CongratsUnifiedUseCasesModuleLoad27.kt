/*
 * Supplies a new CongratsStatelessUseCase on each call; its constructor takes no arguments, so no
 * lookup occurs.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsStatelessUseCase
import kotlin.jvm.functions.Function0

internal object CongratsUnifiedUseCasesModuleLoad27 : Function0<CongratsStatelessUseCase> {
   override operator fun invoke(): CongratsStatelessUseCase {
      return CongratsStatelessUseCase()
   }
}
